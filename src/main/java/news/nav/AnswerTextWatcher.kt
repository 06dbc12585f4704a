/*
 * The news view model's one-shot events as the fragment handles them: a refresh reloads the
 * list, any other navigation command is carried out once.
 */
package news.nav

import app.chat.util5.ChatUtils
import app.media.DataEvent
import com.branelor.media.news.ui.NewsFragment
import nav.action.NavAction
import nav.action.RefreshAction

class AnswerTextWatcher(private val fragment: NewsFragment) : suspend (DataEvent<*>) -> Unit {
    override suspend fun invoke(event: DataEvent<*>) {
        when (val action = event.take() as? NavAction ?: return) {
            RefreshAction -> fragment.newsAdapter.refresh()
            else -> ChatUtils.handleNavigationCommand(fragment, action)
        }
    }
}
