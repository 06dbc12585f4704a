// A holder the shrinker merged static members of several classes into (ko.j_2): n is Compose ui's Modifier.alpha,
// o is the chat client's instance() (its callers hand the result on as the client, GalleryStateLambda as forms.C0_2),
// c a bottom sheet's title and actions.
package ko

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.alpha
import io.getstream.chat.android.client.ChatClient

object j_2 {
    /** [modifier] drawn at [alpha] opacity. */
    @JvmStatic
    fun n(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    /** The chat client set up at start. */
    @JvmStatic
    fun o(): ChatClient = ChatClient.instance()

    /** A bottom sheet's content in [scope] (c): its title over its actions; a tap hands the action to [onAction]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun c(scope: androidx.compose.foundation.layout.ColumnScope, onAction: Function1<*, *>, content: ye.q_2, composer: androidx.compose.runtime.Composer, changed: Int) {
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.material3.Text(
                content.title,
                Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                style = androidx.compose.material3.MaterialTheme.typography.titleMedium,
            )
            content.actions.forEach { action ->
                androidx.compose.material3.Text(
                    action,
                    Modifier.fillMaxWidth().clickable { (onAction as (Any?) -> Any?).invoke(action) }.padding(horizontal = 16.dp, vertical = 12.dp),
                )
            }
        }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }
}
