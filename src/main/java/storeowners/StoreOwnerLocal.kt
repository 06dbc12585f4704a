/* The composition's view-model store owner (LocalViewModelStoreOwner.current) read with the caller's composer, null when there is none. */
package storeowners

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object StoreOwnerLocal {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun current(composer: Composer): ViewModelStoreOwner? {
        val owner: @Composable () -> ViewModelStoreOwner? = { LocalViewModelStoreOwner.current }
        return (owner as (Composer, Int) -> ViewModelStoreOwner?)(composer, 0)
    }
}
