package app.chat.thread

import com.branelor.chat.ui.models.ThreadUI

/** Where the thread list navigates: into one thread. */
object ThreadsFragmentDirections {
    fun actionMessagesFragmentToMessagesThreadFragment(thread: ThreadUI, uiSource: String? = null) =
        ActionMessagesFragmentToMessagesThreadFragment(thread, uiSource)
}
