/*
 * The class messages list's collectors of its view model: the navigation commands (MessagesCollector)
 * and the toolbar's subtitle, the selected class (MessagesStateCollector).
 */
package app.chat.thread

import app.chat.util5.ChatUtils
import app.media.DataEvent
import com.branelor.chat.ui.MessagesListFragment
import feedbinding.LiveFeedBinding
import kotlin.coroutines.Continuation
import nav.action.NavAction
import nav.action.RefreshAction

/** Carries out each navigation command once: a thread opens, a refresh reloads the list. */
class MessagesCollector(
    private val fragment: MessagesListFragment,
    private val continuation: Continuation<*>?,
) : suspend (DataEvent<*>) -> Unit {
    override suspend fun invoke(event: DataEvent<*>) {
        when (val action = event.take()) {
            RefreshAction -> fragment.adapter.refresh()
            is NavAction -> ChatUtils.handleNavigationCommand(fragment, action)
            else -> Unit
        }
    }
}

/**
 * Shows the selected class as the toolbar's subtitle, whose tap opens the contacts by the user's role, and logs
 * the list's viewed event (updateSubtitle, MessagesSubtitle.kt).
 */
class MessagesStateCollector(
    private val binding: LiveFeedBinding,
    private val continuation: Continuation<*>?,
    private val fragment: MessagesListFragment,
) : suspend (String) -> Unit {
    override suspend fun invoke(subtitle: String) = fragment.updateSubtitle(subtitle, binding)
}
