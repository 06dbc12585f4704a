/*
 * Store and extras producers of the media screens' view-model lookup, read from the lazily made
 * owner. Kinds 1, 3 and 5 return the owner's ViewModelStore; kinds 0, 2, 4 and 6 return its default
 * creation extras, or empty extras when the owner has no default factory.
 */
package globalmessages

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelOwnerLambda<T>(private val owner: Lazy<*>, private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        val value = owner.value
        return when (kind) {
            1, 3, 5 -> (value as ViewModelStoreOwner).viewModelStore
            else -> (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        } as T
    }
}
