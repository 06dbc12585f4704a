@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Navigation's NavControllerViewModel factory (its private FACTORY) under its shrunk holder (M3.s_2.a): a new, empty
// NavControllerViewModel for each store.
package M3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavControllerViewModel

object s_2 {
    @JvmField
    val a: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = NavControllerViewModel() as T
    }
}
