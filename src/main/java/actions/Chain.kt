package actions

import android.widget.Toast
import com.branelor.chat.R
import com.branelor.chat.ui.threadinfo.ThreadInfoFragment
import ui.callbacks.resetDownload

/**
 * The end of saving a thread attachment into the document the user picked (kind 7, the thread
 * info screen): a failed save shows the error message and gives the row its download button back.
 */
class Chain(
    private val fragment: ThreadInfoFragment,
    @Suppress("unused") private val kind: Int,
) : (String, Boolean) -> Unit {
    override fun invoke(url: String, saved: Boolean) {
        if (saved) return
        val context = fragment.context ?: return
        Toast.makeText(context, R.string.error_please_try_again, Toast.LENGTH_SHORT).show()
        fragment.attachmentsAdapter.resetDownload(url)
    }
}
