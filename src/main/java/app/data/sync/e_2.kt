/*
 * The body of the notification groups flow (BitSetBody's asFlow, shrunk to app.data.sync.e_2): asks [repository] for
 * the groups of the client [clientId] and emits its answer.
 */
package app.data.sync

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

class e_2(
    private val repository: SubscriptionRepository,
    private val clientId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(repository.getNotificationGroups(clientId))
    }
}
