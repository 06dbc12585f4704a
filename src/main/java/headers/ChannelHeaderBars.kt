/*
 * The chat SDK's message-list header (MessageListHeader, which the SDK's stand-in in stubs/ doesn't hold) under the
 * name app/chat/util3/ChatUtilsKt.kt's ChannelScreenHeader calls it with its composer: a bar of [color] holding the
 * leading, centre and trailing slots in a row. The SDK's own centre (title, typing users, connection state, thread
 * mode) shows only where no centre slot is given; this caller gives all three slots.
 */
package headers

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import composablelambdas.ComposableLambdas
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.ConnectionState
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.state.messages.MessageMode

object ChannelHeaderBars {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun headerBar(
        channel: Channel,
        currentUser: User?,
        connectionState: ConnectionState,
        modifier: Modifier?,
        typingUsers: List<User>,
        messageMode: MessageMode,
        color: Long,
        shape: Shape?,
        elevation: Float,
        onBackPressed: () -> Unit,
        onHeaderTitleClick: ((Channel) -> Unit)?,
        leadingContent: Any,
        centerContent: Any,
        trailingContent: Any,
        composer: Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            Surface(modifier ?: Modifier, shape ?: RectangleShape, Color(color.toULong()), shadowElevation = elevation.dp) {
                Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    val scope = this
                    val slots: @Composable () -> Unit = {
                        val c = androidx.compose.runtime.currentComposer
                        ComposableLambdas.invokeIn(leadingContent, scope, c, 0)
                        ComposableLambdas.invokeIn(centerContent, scope, c, 0)
                        ComposableLambdas.invokeIn(trailingContent, scope, c, 0)
                    }
                    slots()
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
