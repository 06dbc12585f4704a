package services

import dagger.internal.Provider

/**
 * The event scheduler of the transport runtime: it works on the executor over the backend
 * registry, the work scheduler and the event store. Gives the values it was built from, in order.
 */
class ServiceModule(vararg dependencies: Provider<Any?>?) : Provider<Any?> {
    private val dependencies = dependencies.toList()

    override fun get(): Any? = dependencies.map { it?.get() }
}
