/*
 * The message list's composables that its merged restart lambdas call with their composer
 * (app.actions.SwitchingInvoker cases 11-13, 23, 25): a document's message, an action button, a message row, a list
 * row, and a message's menu items.
 */
package messages

import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.TextButton
import buttons.ActionButtonModel
import buttons.ActionButtonStyle
import chat.MessageItem
import com.branelor.materials.documents.ui.models.DocumentDetail
import io.getstream.chat.android.models.Message
import lists.ListItem
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object MessageListComposables {
    @JvmStatic
    @Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun DocumentMessageContent(document: DocumentDetail, modifier: Modifier, composer: Composer, changed: Int) {
        // The 8 dp padding is chained after the caller's modifier, so it sits inside whatever size
        // or background that modifier sets.
        val content: @Composable () -> Unit = {
            Text(document.name, modifier.padding(8.dp), style = MaterialTheme.typography.titleSmall)
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    @JvmStatic
    @Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun BindingPopulate(button: ActionButtonModel, style: ActionButtonStyle, composer: Composer, changed: Int) {
        // style.filled picks the look. true gives a filled Button and false a TextButton. Both
        // show the same label and run the same onClick.
        val content: @Composable () -> Unit = {
            if (style.filled) {
                Button(onClick = button.onClick) { Text(button.label) }
            } else {
                TextButton(onClick = button.onClick) { Text(button.label) }
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** A message's row: its sender over its text; a tap runs [onClick]. */
    @JvmStatic
    @Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun setScrollListener(item: MessageItem, onClick: () -> Unit, composer: Composer, changed: Int) {
        // clickable comes before padding, so the padded edge of the row also takes the tap.
        // fillMaxWidth lets a tap anywhere across the width count.
        val content: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp)) {
                // The sender line uses labelMedium so it stands apart from the text below, which
                // uses the default style.
                Text(item.senderName, style = MaterialTheme.typography.labelMedium)
                Text(item.text)
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    @JvmStatic
    @Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun MessageList(item: ListItem, onClick: () -> Unit, composer: Composer, changed: Int) {
        // The title is always drawn. The subtitle line appears only when its text is not empty, so
        // a row with an empty subtitle is one line shorter.
        val content: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp)) {
                Text(item.title)
                if (item.subtitle.isNotEmpty()) {
                    // The subtitle uses the bodySmall style in the onSurfaceVariant colour, set
                    // against the title.
                    Text(item.subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** A message's menu: Copy, which hands the message's text to [onSelect]. */
    @JvmStatic
    @Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun DropdownMenuItems(message: Message, onSelect: (Any?) -> Unit, composer: Composer, changed: Int) {
        // There is only one item. onSelect takes Any?, so whatever receives it must cast the text
        // it gets, which can be an empty string for a message with no text.
        val content: @Composable () -> Unit = {
            DropdownMenuItem(text = { Text("Copy") }, onClick = { onSelect(message.text) })
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
