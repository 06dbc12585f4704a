package dining

import app.chat.util5.ChatUtils
import app.media.DataEvent
import com.branelor.media.dining.ui.DiningFragment
import nav.action.NavAction

/**
 * The dining view model's one-shot events: a navigation command is carried out once by the
 * fragment.
 */
class ScaleViewHolder(private val fragment: DiningFragment) : suspend (DataEvent<*>) -> Unit {
    override suspend fun invoke(event: DataEvent<*>) {
        val action = event.take() as? NavAction ?: return
        ChatUtils.handleNavigationCommand(fragment, action)
    }
}
