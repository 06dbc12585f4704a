@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * lifecycle-viewmodel-compose's view model lookups under the shrunk holder name (Bp.c0_2): L is the store lookup
 * (ViewModelKt.get), j0 the composable viewModel(modelClass, owner, key, factory, extras) in its compiled call form.
 */
package Bp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.get
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlin.reflect.KClass

object c0_2 {
    /** The [modelClass] view model of [owner]'s store under [key], made by [factory] (the owner's default when null). */
    @JvmStatic
    fun <VM : ViewModel> L(owner: ViewModelStoreOwner, modelClass: KClass<VM>, key: String?, factory: ViewModelProvider.Factory?, extras: CreationExtras): VM =
        owner.get(modelClass, key, factory, extras)

    @JvmStatic
    fun <VM : ViewModel> j0(
        modelClass: Class<VM>,
        owner: ViewModelStoreOwner,
        key: String?,
        factory: ViewModelProvider.Factory?,
        extras: CreationExtras,
        composer: Composer,
        changed: Int,
    ): VM {
        val body: @Composable () -> VM = { viewModel(modelClass, owner, key, factory, extras) }
        @Suppress("UNCHECKED_CAST")
        return (body as Function2<Composer, Int, VM>).invoke(composer, 0)
    }
}
