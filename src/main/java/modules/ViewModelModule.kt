package modules

import dagger.internal.Provider

/**
 * The work initializer of the transport runtime: it reschedules stored events on the executor,
 * over the event store and the work scheduler. Gives the values it was built from, in order.
 */
class ViewModelModule(vararg dependencies: Provider<Any?>?) : Provider<Any?> {
    private val dependencies = dependencies.toList()

    override fun get(): Any? = dependencies.map { it?.get() }
}
