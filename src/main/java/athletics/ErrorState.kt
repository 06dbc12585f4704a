/*
 * Shows a failed load of the athletics list: the message goes to the screen's snackbar (the view
 * model's system state).
 */
package athletics

import com.branelor.app.R
import com.branelor.media.athletics.ui.AthleticsFragment
import kotlin.coroutines.Continuation

class ErrorState(
    private val fragment: AthleticsFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Throwable?, Continuation<Unit>) -> Any? {

    override fun invoke(error: Throwable?, continuation: Continuation<Unit>): Any? {
        if (error != null) {
            fragment.viewModel.observeForSystemState.value = fragment.getString(R.string.common_string_somethingWrong)
        }
        return Unit
    }
}
