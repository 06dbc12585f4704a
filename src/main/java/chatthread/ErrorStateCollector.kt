package chatthread

import app.ui4.showStringSnackbar
import bindings.LiveFeedBinding
import com.branelor.chat.ui.ReportMessageFragment

/** A report the server refused is said in a snackbar; the screen stays open to try again. */
class ErrorStateCollector(
    private val binding: LiveFeedBinding,
    unused: Any?,
    private val fragment: ReportMessageFragment,
) : suspend (Int) -> Unit {
    override suspend fun invoke(messageResId: Int) {
        if (fragment.view == null) return
        binding.root.showStringSnackbar(messageResId, true)
    }
}
