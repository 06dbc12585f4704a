// lifecycle-viewmodel-compose's LocalViewModelStoreOwner under its shrunk holder name (C2.a_2): a is its current value.
package C2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object a_2 {
    /** The view model store owner in force in [composer], or null when there is none. */
    @JvmStatic
    fun a(composer: Composer): ViewModelStoreOwner? {
        val body: @Composable () -> ViewModelStoreOwner? = { LocalViewModelStoreOwner.current }
        @Suppress("UNCHECKED_CAST")
        return (body as Function2<Composer, Int, ViewModelStoreOwner?>).invoke(composer, 0)
    }
}
