/*
 * Renders one selected thread into the thread screen's header: its title (or the participants'
 * names when it has none) and the translation attribution when the thread is translated. A null
 * thread (none picked yet) leaves the header as it is.
 */
package app.chat.thread

import androidx.core.view.isVisible
import app.chat.databinding.ThreadBinding
import com.branelor.chat.ui.MessagesThreadFragment
import com.branelor.chat.ui.models.ThreadUI

class EmitterFunction(
    private val fragment: MessagesThreadFragment,
    private val binding: ThreadBinding
) {

    operator fun invoke(thread: ThreadUI?) {
        if (thread == null || fragment.view == null) return
        val title = thread.title?.takeIf { it.isNotBlank() } ?: thread.participantNames
        binding.headerTitle.text = title
        binding.toolbar.title = title
        binding.translationAttribution.isVisible = thread.translateMessages
        binding.ivGoogleAttribution.isVisible = thread.translateMessages
    }
}
