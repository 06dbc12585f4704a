/*
 * Small screen helpers under the holder name their callers use, Kotlin and decompiled Java alike
 * (hence the object with static members).
 */
package app.chat.organization

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import result.Result
import result.Success

object ScreenUtilsKt {

    /** The value of a Success, else null. */
    @JvmStatic
    fun <D> getOrNull(result: Result<D>): D? = (result as? Success<D>)?.result

    /** The view model's own scope, cancelled when it is cleared. */
    @JvmStatic
    fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
