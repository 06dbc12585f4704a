/*
 * Lists in the compiled call form (composer, changed flags) that the merged composable lambdas re-call them with
 * (app/chat/ui2/AttachmentActionDispatcher.kt kinds 3 and 10): a list whose rows hand their item to a tap or a
 * long press below its header content, and one row with a checkbox.
 */
package app.lists

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.content.ContentBlock
import app.runtime.composeWith

object ListComposables {
    /**
     * The opt-in is needed because combinedClickable, which gives each row both a tap and a long
     * press, is experimental foundation API.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    fun selectableList(
        items: List<*>, onSelect: (Any?) -> Unit, onLongSelect: (Any?) -> Unit, modifier: Modifier?,
        header: ContentBlock, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = composeWith(composer) {
        Column(modifier ?: Modifier) {
            // The header is composed first, with the current composer and changed flags 0, so it
            // sits above every row; an empty items list shows only the header.
            header(currentComposer, 0)
            for (item in items) {
                // Each row shows item.toString(), so a null item reads "null"; a tap hands the
                // item to onSelect, a long press to onLongSelect.
                Text(
                    item.toString(),
                    Modifier.fillMaxWidth()
                        .combinedClickable(onLongClick = { onLongSelect(item) }, onClick = { onSelect(item) })
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                )
            }
        }
    }

    @JvmStatic
    fun selectionRow(
        onClick: () -> Unit, onCheckedChange: (Any?) -> Unit, label: String, modifier: Modifier?, style: TextStyle,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = composeWith(composer) {
        // The checked state lives only here and starts unchecked; the caller cannot set it, only
        // hear of changes.
        var checked by remember { mutableStateOf(false) }
        Row((modifier ?: Modifier).fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // On a toggle the local state changes first, then onCheckedChange gets the new
            // Boolean, then onClick runs.
            Checkbox(checked, { checked = it; onCheckedChange(it); onClick() })
            Text(label, style = style)
        }
    }
}
