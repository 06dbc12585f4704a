package scopes

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** The coroutine scopes screens launch their work in, for callers written without the extensions. */
object ScopeProviders {
    /** Cancelled when [viewModel] is cleared. */
    fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** Cancelled when [owner] is destroyed (a fragment's view lifecycle: when its view is). */
    fun lifecycleScope(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope
}
