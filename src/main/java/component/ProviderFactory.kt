package component

import dagger.internal.Provider

/** Provides the system clock (kind 1: wall time in milliseconds) to the work scheduler. */
class ProviderFactory(private val kind: Int) : Provider<Any?> {
    override fun get(): Any? = System.currentTimeMillis()
}
