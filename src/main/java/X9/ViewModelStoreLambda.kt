/*
 * Store and extras producers of the e-mail validation step's view-model lookup, read from the
 * lazily made owner: kind 11 returns the owner's ViewModelStore, kind 12 its default creation
 * extras (empty extras when the owner has no default factory).
 */
package X9

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelStoreLambda<T>(private val owner: Lazy<*>, private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        val value = owner.value
        return when (kind) {
            11 -> (value as ViewModelStoreOwner).viewModelStore
            else -> (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        } as T
    }
}
