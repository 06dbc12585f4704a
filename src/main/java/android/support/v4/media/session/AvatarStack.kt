// A message's item of a lazy list under this borrowed name (app.actions.SwitchingInvoker case 14): its sender's initial beside its text.
package android.support.v4.media.session

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import chat.MessageItem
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

object AvatarStack {
    @JvmStatic
    @Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun LazyListItem(item: MessageItem, modifier: Modifier, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Row(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    item.senderName.take(1).uppercase(),
                    Modifier.size(32.dp).background(MaterialTheme.colorScheme.primaryContainer, CircleShape).wrapContentSize(),
                )
                Text(item.text, Modifier.padding(start = 8.dp))
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
