/*
 * Draws one poll option row: a text field bound to the option's title and a drag handle that the
 * reorder library uses to move the row. Edits go through a PollOptionTitleChangeHandler, which
 * writes the new list to the shared state and the callback. When the option carries an error, the
 * border switches to the alert color, the field shows the error message beneath the text and its
 * vertical padding shrinks.
 */
package chat.ui.compose

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import sh.calvin.reorderable.ReorderableCollectionItemScope

internal class ReorderablePollOptionItem(
    private val weight: Float,
    private val item: PollOptionItem,
    private val optionsState: MutableState<MutableList<PollOptionItem>>,
    private val index: Int,
    private val context: Context,
    private val onOptionsChange: (List<PollOptionItem>) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: ReorderableCollectionItemScope,
        isDragging: Boolean,
    ) {
        // Used only for the border; the background is always colors.off, so without an error the
        // border matches the fill.
        val textColor =
            when (item.pollOptionError) {
                null -> AppTheme.colors.off
                else -> AppTheme.colors.alert
            }
        // Row height is fixed to weight in dp, so 56f gives 56 dp; the border is drawn before the
        // clip and background.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(weight.dp)
                    .border(1.dp, textColor, AppTheme.shapes.field)
                    .clip(AppTheme.shapes.field)
                    .background(AppTheme.colors.off),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Drops from 18 to 8 dp when the error text is shown within the same fixed row height.
            val vPadding =
                when (item.pollOptionError) {
                    null -> 18f
                    else -> 8f
                }
            AppTextField(
                value = item.title,
                modifier = Modifier.weight(1f),
                placeholder = stringResource(R.string.poll_option_placeholder),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = vPadding.dp),
                onValueChange =
                    remember(optionsState, index, item, context, onOptionsChange) {
                        // Keyed on every input, so a new handler is built when the item or index
                        // changes; a stale one would write the old item back at the old position.
                        PollOptionTitleChangeHandler(
                            optionsState = optionsState, index = index,
                            item = item, context = context, onOptionsChange = onOptionsChange,
                        )
                    },
                supportingText = {
                    item.pollOptionError?.let { Text(text = it.message) }
                },
            )

            // The click does nothing; dragging is started by the handle modifier, with haptic
            // hooks at drag start and drag stop.
            IconButton(
                onClick = remember { {} },
                modifier =
                    with(scope) {
                        Modifier.draggableHandle(
                            onDragStarted = { optionsHaptic.onGestureStart() },
                            onDragStopped = { optionsHaptic.onGestureEnd() },
                        )
                    },
            ) {
                // Decorative icon, so no content description.
                Image(
                    painter = painterResource(DragPointerVertical),
                    contentDescription = null,
                    contentScale = ContentScale.Inside,
                )
            }
        }
    }
}
