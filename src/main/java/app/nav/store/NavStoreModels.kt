@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// The navigation view model (NavControllerViewModel, internal to navigation) kept in a view-model store.
package app.nav.store

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavControllerViewModel

object NavStoreModels {
    /** The store's navigation view model, created on first use. */
    @JvmStatic
    fun forStore(store: ViewModelStore): Any = NavControllerViewModel.getInstance(store)
}
