/*
 * Leaves the thread screen once a data event yields a value. It tries navigateUp first, and only
 * if that fails pops the back stack up to and including the chat destination.
 */
package app.chat.thread

import androidx.navigation.fragment.findNavController
import app.media.DataEvent
import com.branelor.chat.R
import com.branelor.chat.ui.MessagesThreadFragment

class PendingBannerLambda(private val fragment: MessagesThreadFragment) {

    suspend operator fun invoke(result: DataEvent<*>) {
        result.take() ?: return
        if (fragment.findNavController().navigateUp()) return

        fragment.findNavController().popBackStack(R.id.chat, true)
    }
}
