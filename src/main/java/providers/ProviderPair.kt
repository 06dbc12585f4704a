package providers

import dagger.internal.Provider

/**
 * A provider built on two others, read when it is asked: kind 0 is the backend registry over the
 * context and the creation context, kind 1 the event store over its database name and schema
 * version. Each gives the values it was built from, in order.
 */
class ProviderPair(
    private val first: Provider<Any?>?,
    private val second: Provider<Any?>?,
    private val kind: Int,
) : Provider<Any?> {
    override fun get(): Any? = listOf(first?.get(), second?.get())
}
