package component

import dagger.internal.Provider

/**
 * A provider built on three others: kind 1 is the work scheduler (context, event store, clock),
 * kind 0 the runtime over the scheduler, the uploader and the work initializer. Each gives the
 * values it was built from, in order.
 */
class ProviderGroup(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : Provider<Any?> {
    override fun get(): Any? = listOf(first, second, third).map { (it as? Provider<*>)?.get() ?: it }
}
