/*
 * Returns, on each call, a value picked by a fixed integer selector: the default creation extras
 * or the view model store of a ViewModelStoreOwner held behind a Lazy, or, for selector 15 alone,
 * a formatted error message. Below 15, even selectors yield extras and odd ones the store.
 */
package app.globalmessages.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import java.util.Locale

/**
 * The model must be a Lazy whose value is a ViewModelStoreOwner for every index except 15,
 * otherwise the casts throw ClassCastException when invoked.
 */
class StateAccessor(
    private val model: Any,
    private val index: Int
) : () -> Any {
    /**
     * Nothing is cached here: each call reads Lazy.value again, which runs the initializer only on
     * first access, so the owner is not resolved until the first invocation.
     */
    override fun invoke(): Any = when (index) {
        // Owners that don't implement HasDefaultViewModelProviderFactory get CreationExtras.Empty
        // instead of null, so callers always receive a non-null extras object.
        0 -> ((model as Lazy<*>).value as ViewModelStoreOwner).let { (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }
        1 -> ((model as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        2 -> ((model as Lazy<*>).value as ViewModelStoreOwner).let { (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }
        3 -> ((model as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        4 -> ((model as Lazy<*>).value as ViewModelStoreOwner).let { (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }
        5 -> ((model as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        6 -> ((model as Lazy<*>).value as ViewModelStoreOwner).let { (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }
        7 -> ((model as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        8 -> ((model as Lazy<*>).value as ViewModelStoreOwner).let { (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }
        9 -> ((model as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        10 -> ((model as Lazy<*>).value as ViewModelStoreOwner).let { (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }
        11 -> ((model as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        12 -> ((model as Lazy<*>).value as ViewModelStoreOwner).let { (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }
        13 -> ((model as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        14 -> ((model as Lazy<*>).value as ViewModelStoreOwner).let { (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }
        // This branch never touches the Lazy, so model may be any object here; Locale.US keeps the
        // formatting independent of the device locale, and the message names model's runtime
        // class.
        15 -> String.format(Locale.US, "Error serializing %s model", model.javaClass.simpleName)
        // From here the parity flips: 16 returns the store and 17 the extras, continuing
        // alternately up to 28.
        16 -> ((model as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        17 -> ((model as Lazy<*>).value as ViewModelStoreOwner).let { (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }
        18 -> ((model as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        19 -> ((model as Lazy<*>).value as ViewModelStoreOwner).let { (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }
        20 -> ((model as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        21 -> ((model as Lazy<*>).value as ViewModelStoreOwner).let { (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }
        22 -> ((model as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        23 -> ((model as Lazy<*>).value as ViewModelStoreOwner).let { (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }
        24 -> ((model as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        25 -> ((model as Lazy<*>).value as ViewModelStoreOwner).let { (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }
        26 -> ((model as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        27 -> ((model as Lazy<*>).value as ViewModelStoreOwner).let { (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }
        // Any selector without its own case, such as 29 or -1, reaches the else branch, which
        // returns extras like the extras branches above.
        28 -> ((model as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        else -> ((model as Lazy<*>).value as ViewModelStoreOwner).let { (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }
    }
}
