// A chat screen's resume effect (app.actions.SwitchingInvoker case 7): each time the screen resumes, the state holds the channel shown.
package permissions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import chat.ChannelItem
import chatstate.ChatState

object PermissionEffects {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun observePermissionOnResume(channel: ChannelItem, state: ChatState, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { state.resumedChannel = channel }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
