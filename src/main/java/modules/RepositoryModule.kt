package modules

import dagger.internal.Provider

/**
 * The uploader of the transport runtime, over the context, the backend registry, the event store,
 * the work scheduler and the executor. Gives the values it was built from, in order.
 */
class RepositoryModule(vararg dependencies: Provider<Any?>?) : Provider<Any?> {
    private val dependencies = dependencies.toList()

    override fun get(): Any? = dependencies.map { it?.get() }
}
