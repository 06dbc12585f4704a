/*
 * Returns, on each call, a value drawn from a lazily resolved ViewModelStoreOwner, chosen by
 * caseIndex. Even indices 0 through 24, index 27 and any unlisted index return the owner's
 * ViewModelStore. Odd indices 1 through 25 and index 28 return its default CreationExtras, or
 * CreationExtras.Empty when the owner has no default factory. Index 26 instead builds a message
 * string from owner. The Lazy is not read until invoke runs, so constructing a StateSupplier does
 * not force it.
 */
package app.assignment.listeners

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * owner is untyped. Every case except 26 casts it to Lazy and casts its value to
 * ViewModelStoreOwner, so a wrong object fails with ClassCastException when invoke runs, not at
 * construction. Extending Lambda with arity 0 matches the Function0 interface the class also
 * implements.
 */
class StateSupplier(
    val owner: Any,
    val caseIndex: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * A negative index or one above 28 falls to the else branch and yields the store, just as the
     * even cases do.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                // Reading value on a standard lazy runs its initializer the first time. Later
                // calls get the same owner object back, so repeated invokes see the same store.
                return ((owner as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            }

            1 -> {
                val value = (owner as Lazy<*>).value as ViewModelStoreOwner
                val storeOwner = value
                // Only owners that implement HasDefaultViewModelProviderFactory supply extras. The
                // explicit return leaves invoke at once with them.
                if (storeOwner is HasDefaultViewModelProviderFactory) {
                    return storeOwner.defaultViewModelCreationExtras
                }
                // This is reached only when the owner has no default factory. As the branch's last
                // expression it becomes the when result, so callers get CreationExtras.Empty
                // rather than null.
                CreationExtras.Empty
            }

            // Identical to case 0. Each even index from 2 through 24 repeats this store lookup.
            2 -> {
                return ((owner as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            }

            // Identical to case 1. Each odd index from 3 through 25 repeats this extras lookup
            // with the same Empty fallback.
            3 -> {
                val value = (owner as Lazy<*>).value as ViewModelStoreOwner
                val storeOwner = value
                if (storeOwner is HasDefaultViewModelProviderFactory) {
                    return storeOwner.defaultViewModelCreationExtras
                }
                CreationExtras.Empty
            }

            4 -> {
                return ((owner as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            }

            5 -> {
                val value = (owner as Lazy<*>).value as ViewModelStoreOwner
                val storeOwner = value
                if (storeOwner is HasDefaultViewModelProviderFactory) {
                    return storeOwner.defaultViewModelCreationExtras
                }
                CreationExtras.Empty
            }

            6 -> {
                return ((owner as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            }

            7 -> {
                val value = (owner as Lazy<*>).value as ViewModelStoreOwner
                val storeOwner = value
                if (storeOwner is HasDefaultViewModelProviderFactory) {
                    return storeOwner.defaultViewModelCreationExtras
                }
                CreationExtras.Empty
            }

            8 -> {
                return ((owner as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            }

            9 -> {
                val value = (owner as Lazy<*>).value as ViewModelStoreOwner
                val storeOwner = value
                if (storeOwner is HasDefaultViewModelProviderFactory) {
                    return storeOwner.defaultViewModelCreationExtras
                }
                CreationExtras.Empty
            }

            10 -> {
                return ((owner as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            }

            11 -> {
                val value = (owner as Lazy<*>).value as ViewModelStoreOwner
                val storeOwner = value
                if (storeOwner is HasDefaultViewModelProviderFactory) {
                    return storeOwner.defaultViewModelCreationExtras
                }
                CreationExtras.Empty
            }

            12 -> {
                return ((owner as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            }

            13 -> {
                val value = (owner as Lazy<*>).value as ViewModelStoreOwner
                val storeOwner = value
                if (storeOwner is HasDefaultViewModelProviderFactory) {
                    return storeOwner.defaultViewModelCreationExtras
                }
                CreationExtras.Empty
            }

            14 -> {
                return ((owner as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            }

            15 -> {
                val value = (owner as Lazy<*>).value as ViewModelStoreOwner
                val storeOwner = value
                if (storeOwner is HasDefaultViewModelProviderFactory) {
                    return storeOwner.defaultViewModelCreationExtras
                }
                CreationExtras.Empty
            }

            16 -> {
                return ((owner as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            }

            17 -> {
                val value = (owner as Lazy<*>).value as ViewModelStoreOwner
                val storeOwner = value
                if (storeOwner is HasDefaultViewModelProviderFactory) {
                    return storeOwner.defaultViewModelCreationExtras
                }
                CreationExtras.Empty
            }

            18 -> {
                return ((owner as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            }

            19 -> {
                val value = (owner as Lazy<*>).value as ViewModelStoreOwner
                val storeOwner = value
                if (storeOwner is HasDefaultViewModelProviderFactory) {
                    return storeOwner.defaultViewModelCreationExtras
                }
                CreationExtras.Empty
            }

            20 -> {
                return ((owner as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            }

            21 -> {
                val value = (owner as Lazy<*>).value as ViewModelStoreOwner
                val storeOwner = value
                if (storeOwner is HasDefaultViewModelProviderFactory) {
                    return storeOwner.defaultViewModelCreationExtras
                }
                CreationExtras.Empty
            }

            22 -> {
                return ((owner as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            }

            23 -> {
                val value = (owner as Lazy<*>).value as ViewModelStoreOwner
                val storeOwner = value
                if (storeOwner is HasDefaultViewModelProviderFactory) {
                    return storeOwner.defaultViewModelCreationExtras
                }
                CreationExtras.Empty
            }

            24 -> {
                return ((owner as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            }

            25 -> {
                val value = (owner as Lazy<*>).value as ViewModelStoreOwner
                val storeOwner = value
                if (storeOwner is HasDefaultViewModelProviderFactory) {
                    return storeOwner.defaultViewModelCreationExtras
                }
                CreationExtras.Empty
            }

            // This is the only case that does not touch the Lazy. owner is interpolated through
            // its toString, so any object works here and the result is a String, not a store or
            // extras.
            26 -> {
                "Dropped item in BackPressuredBlockingQueue queue: $owner"
            }

            // Gives the same store result as the even cases. It is written as a branch value
            // instead of an explicit return, which makes no difference to what invoke returns.
            27 -> {
                ((owner as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            }

            // Uses the same extras-or-Empty logic as the odd cases 1 through 25.
            28 -> {
                val value = (owner as Lazy<*>).value as ViewModelStoreOwner
                val storeOwner = value
                if (storeOwner is HasDefaultViewModelProviderFactory) {
                    return storeOwner.defaultViewModelCreationExtras
                }
                CreationExtras.Empty
            }

            else -> {
                ((owner as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            }
        }
    }
}
