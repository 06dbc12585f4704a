package scope

import dagger.internal.Provider

/** Caches the first value a provider gives. */
object DoubleCheck {
    @JvmStatic
    fun <T> provider(delegate: Provider<T>): Provider<T> = dagger.internal.DoubleCheck.provider(delegate)
}
