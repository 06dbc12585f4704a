/*
 * Store and extras producers read from a lazily made view-model owner. Kinds 27 and 29 return the
 * owner's ViewModelStore; kind 28 returns its default creation extras, or empty extras when the
 * owner has no default factory.
 */
package ownerlambdas

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerLazyLambda<T>(private val owner: Lazy<*>, private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        val value = owner.value
        return when (kind) {
            28 -> (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
            else -> (value as ViewModelStoreOwner).viewModelStore
        } as T
    }
}
