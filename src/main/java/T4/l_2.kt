/*
 * Paging's HintHandler.State under its shrunk name: the prepend (B) and append (C) hint flows and
 * the last access hint (D), changed together under one lock (E).
 * The same shrunk name is a view-model provider where ChatComposables.loaderViewModelOf builds one from a store, a
 * factory and extras: [t] hands on to androidx.lifecycle's ViewModelProvider.
 */
package T4

import R3.P_2
import R3.e2_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.reflect.KClass

class l_2() {
    @JvmField var B: P_2? = null

    @JvmField var C: P_2? = null

    @JvmField var D: e2_2? = null

    @JvmField var E: ReentrantLock? = null

    private var provider: ViewModelProvider? = null

    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras) : this() {
        provider = ViewModelProvider.create(store, factory, extras)
    }

    /** Runs [block] on both hint flows under the lock, remembering [accessHint] when there is one. */
    fun u(accessHint: e2_2?, block: (P_2, P_2) -> Unit) {
        E!!.withLock {
            if (accessHint != null) D = accessHint
            block(B!!, C!!)
        }
    }

    /** The view model of [modelClass] under [key] in the provider's store. */
    @Suppress("UNCHECKED_CAST")
    fun t(key: String, modelClass: KClass<*>): ViewModel = provider!![key, modelClass as KClass<ViewModel>]
}
