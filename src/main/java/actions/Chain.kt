package actions

import android.widget.Toast
import com.branelor.chat.R
import com.branelor.chat.ui.threadinfo.ThreadInfoFragment

/**
 * The end of saving a thread attachment into the document the user picked (kind 7, the thread
 * info screen): the row's download button shows the outcome; a failed save shows the error message too.
 */
class Chain(
    private val fragment: ThreadInfoFragment,
    @Suppress("unused") private val kind: Int,
) : (String, Boolean) -> Unit {
    override fun invoke(url: String, saved: Boolean) {
        if (saved) {
            fragment.attachmentsAdapter.notifySuccessByUrl(url)
            return
        }
        fragment.attachmentsAdapter.notifyErrorByUrl(url)
        val context = fragment.context ?: return
        Toast.makeText(context, R.string.error_please_try_again, Toast.LENGTH_SHORT).show()
    }
}
