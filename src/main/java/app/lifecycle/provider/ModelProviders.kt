// View models of an owner made by a given factory (ViewModelProvider); defaults is the merged call's mask (4: default extras).
package app.lifecycle.provider

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

object ModelProviders {
    @JvmStatic
    fun create(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory, @Suppress("UNUSED_PARAMETER") defaults: Int): ViewModelProvider =
        ViewModelProvider(owner, factory)
}
