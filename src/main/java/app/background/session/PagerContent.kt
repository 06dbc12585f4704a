/*
 * Renders one page of an attachment pager as a plain four-argument function. It receives the page
 * scope, the page index, a Composer and change flags. It builds a composable for the item at that
 * index and runs it directly with the given Composer. The page has a close button at the end of a
 * top row. Below it, when an item exists, come a text button that opens the item and a check
 * button that picks it.
 */
package app.background.session

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.compose.viewmodel.messages.AttachmentsPickerViewModel as AttachmentsPickerViewModel

/**
 * One page of the attachment pager: the page's item, which opens ([onOpen]) or is picked
 * ([onSelect]); the close button shuts the picker and calls [onClose].
 */
class PagerContent(
    private val items: ArrayList<*>,
    private val pickerViewModel: AttachmentsPickerViewModel,
    private val onClose: Function0<*>,
    private val onSelect: Function1<*, *>,
    private val onOpen: Function1<*, *>,
) : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * scope is never read. page must be an Int and composer a Composer, or the casts throw
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, page: Any?, composer: Any?, changed: Any?): Any? {
        // The content is cast to (Composer, Int) -> Unit so it can be invoked inside the caller's
        // composition with 0 as its changed flags.
        val content: @Composable () -> Unit = {
            val item = items.getOrNull(page as Int)
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    // The picker's attachment state is set to false before onClose runs.
                    IconButton(onClick = {
                        pickerViewModel.changeAttachmentState(false)
                        onClose()
                    }) { Icon(Icons.Filled.Close, contentDescription = null) }
                }
                // getOrNull gives null for an index past the list's end, so such a page shows only
                // the close button.
                if (item != null) {
                    // The handlers are stored with erased types, so each is cast to (Any?) -> Unit
                    // and handed the item itself. The button label is the item's toString().
                    TextButton(onClick = { (onOpen as (Any?) -> Unit)(item) }) { Text(item.toString()) }
                    IconButton(onClick = { (onSelect as (Any?) -> Unit)(item) }) { Icon(Icons.Filled.Check, contentDescription = null) }
                }
            }
        }
        (content as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }
}
