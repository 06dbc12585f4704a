/*
 * Returns a coroutine block passing each forms value to the adapter submitter, dropping an
 * unfinished submit when a newer one arrives.
 */
package app.forms2

import com.branelor.forms.ui.RoomsCompleteFormsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal val RoomsCompleteFormsFragment.FormsStateCollector: suspend CoroutineScope.() -> Unit
    get() = {
        viewModel.forms.collectLatest { state ->
            FormsAdapterSubmitter(state)
        }
    }
