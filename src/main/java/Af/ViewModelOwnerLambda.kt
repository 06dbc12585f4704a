/*
 * Store and extras producers of the forms screen's view-model lookup, read from the lazily made
 * owner: kind 24 returns the owner's ViewModelStore, kind 25 its default creation extras (empty
 * extras when the owner has no default factory).
 */
package Af

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelOwnerLambda<T>(private val owner: Lazy<*>, private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        val value = owner.value
        return when (kind) {
            24 -> (value as ViewModelStoreOwner).viewModelStore
            else -> (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        } as T
    }
}
