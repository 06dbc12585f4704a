/*
 * Shows each error of the submission history screen as a toast, while the screen's view is
 * started (d_2.K collects with it); a null message shows the generic error text.
 */
package assignmentui

import android.widget.Toast
import androidx.fragment.app.Fragment
import com.branelor.submit.R
import kotlin.coroutines.Continuation

class SubmissionErrorCollector(
    private val fragment: Fragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : (String?, Continuation<Unit>) -> Any? {
    override fun invoke(message: String?, continuation: Continuation<Unit>): Any? {
        Toast.makeText(
            fragment.requireContext(),
            message ?: fragment.getString(R.string.error),
            Toast.LENGTH_SHORT,
        ).show()
        return Unit
    }
}
