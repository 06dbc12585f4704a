// Lifecycle's Kotlin extensions under the shrunk holder name the decompiled fragments call: i is an owner's lifecycleScope,
// k a view model's viewModelScope.
package y2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

object e0_2 {
    @JvmStatic
    fun i(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    /** k is a view model's viewModelScope. */
    @JvmStatic
    fun k(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** m runs block each time the owner's lifecycle reaches state, and cancels it when it falls below. */
    @JvmStatic
    suspend fun m(owner: LifecycleOwner, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) =
        owner.repeatOnLifecycle(state, block)
}
