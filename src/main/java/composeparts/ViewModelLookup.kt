/*
 * The view model of a class in a store owner, as app/chat/util3/ChatUtilsKt.kt resolves a screen's view model: under
 * [key] when given, made by [factory] or else by the owner's default factory (Hilt's, for a Hilt fragment).
 */
package composeparts

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

object ViewModelLookup {
    @JvmStatic
    fun <T : ViewModel> resolve(owner: ViewModelStoreOwner, modelClass: KClass<T>, key: String?, factory: ViewModelProvider.Factory?, extras: CreationExtras): T {
        val usedFactory = factory
            ?: (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: ViewModelProvider.NewInstanceFactory()
        val provider = ViewModelProvider.create(owner.viewModelStore, usedFactory, extras)
        return if (key != null) provider[key, modelClass] else provider[modelClass]
    }
}
