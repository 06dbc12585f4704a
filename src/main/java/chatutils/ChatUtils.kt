package chatutils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.event.HandleEventEffect
import de.palm.composestateevents.StateEvent
import io.getstream.chat.android.models.Message

object ChatUtils {
    /** Whether the message shows as the current user's: marked as mine, or sent by [userId]. */
    @JvmStatic
    fun isFromUser(message: Message, isMine: Boolean, userId: String): Boolean = isMine || message.user.id == userId

    /** Runs [action] once when [event] is triggered, then reports it consumed ([onConsumed]). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun handleSelection(event: StateEvent, onConsumed: Function0<Any?>, action: Function1<Any?, Any?>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            HandleEventEffect(event, { onConsumed() }, { (action as suspend () -> Unit).invoke() })
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
