/*
 * Draws one row of a lazy list of toggleable items: a bordered box with the item's text and a
 * switch, and, when the item is checked and has params, a numeric text field below them. The row
 * reads its item from items by index, but edits go through handlers that write into itemStates at
 * that same index, so both lists must share indexing. The border takes the error color while
 * exceededError is set.
 */
package chat.ui.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.compose.ChatStyleLocals
import app.chat.compose.MessageBubbleShapes
import app.ui.components.ValidatedTextField

/**
 * All composable work happens in invoke, which takes the LazyItemScope and the index of the row to
 * draw.
 */
@Suppress("ComposableNaming") // This class behaves like a composable.
class ItemListContent
    (
        private val items: List<ValidatedInputItem>,
        private val spacing: Float,
        private val contentPadding: PaddingValues,
        private val itemStates: SnapshotStateList<ValidatedInputItem>,
        private val onItemValueChange: (SnapshotStateList<ValidatedInputItem>) -> Unit,
    )
{

        // As an operator, invoke lets an instance be called like a function inside the list's item
        // content.
        @Composable
        operator
        fun invoke(lazyItem : LazyItemScope, mindex : Int) {

            // items[mindex] throws if mindex is out of range; the row shows an edit only once the
            // items passed in reflect it.
            val item = items[mindex]
            // Null params means the item takes no input, so no field is shown and the row keeps
            // single height.
            val params = item.params

            // With spacing 56, the box is 56dp tall, or 112dp when checked with params, and
            // animateContentSize animates the change. Clipping comes before background, so the
            // fill follows the rounded input-field shape.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .animateContentSize()
                    // the row is twice as high while its input field is shown
                    .height((if (params != null && item.checked) spacing * 2 else spacing).dp)
                    .border(
                        1.dp,
                        if (item.exceededError == null) ChatStyleLocals.current.border
                        else ChatStyleLocals.current.error,
                        MessageBubbleShapes.current.inputField
                    )
                    .clip(MessageBubbleShapes.current.inputField)
                    .background(MaterialTheme.colorScheme.secondary)
            )
            {
            // Start and end padding depend on layout direction, so right-to-left layouts swap the
            // sides; vertical padding from contentPadding is not applied.
            val layoutDirection = LocalLayoutDirection.current
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .padding(
                        start = contentPadding.calculateStartPadding(layoutDirection),
                        end = contentPadding.calculateEndPadding(layoutDirection)
                    )
            )
            {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {

                // weight(1f) gives the text all remaining width, so the switch keeps its own size
                // at the end.
                Text(
                    text = item.value,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 16.sp,
                )

                Switch(
                    checked = item.checked,
                    onCheckedChange = remember(itemStates, mindex, item, onItemValueChange) {
                        CheckedChangeHandler(itemStates, mindex, item, onItemValueChange)
                    },
                    thumbContent = {
                        if (item.checked) {
                            Icon(
                                Icons.Filled.Check,
                                contentDescription = null,
                                modifier = Modifier.size(SwitchDefaults.IconSize)
                            )
                        }
                    },
                    colors = SwitchDefaults.colors(
                        checkedTrackColor = MaterialTheme.colorScheme.background,
                        checkedBorderColor = MaterialTheme.colorScheme.background,
                        uncheckedTrackColor = MaterialTheme.colorScheme.primaryContainer,
                        uncheckedBorderColor = MaterialTheme.colorScheme.primaryContainer,
                    ),
                )
            }

            // the input field is only shown for checked items that take input
            if (params != null && item.checked) {
                val context = LocalContext.current
                // Each edit goes to ValidatedInputHandler, which copies params with the new text,
                // checks it against min and max, stores the new item at itemStates[mindex] and
                // calls onItemValueChange. For example, with min 1 and max 3, entering 5 sets
                // exceededError.
                ValidatedTextField(
                    params.value.toString(),
                    remember(itemStates, mindex, item, params, context, onItemValueChange) {
                        ValidatedInputHandler(itemStates, mindex, item, params, context, onItemValueChange)
                    },
                    Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    params.hint,
                    shape = RoundedCornerShape(0),
                    contentPadding = PaddingValues(vertical = 4.dp),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                ) {
                    // The error text appears only while exceededError is set.
                    item.exceededError?.let { Text(it.message) }
                }
            }
        }
        }
        }
}
