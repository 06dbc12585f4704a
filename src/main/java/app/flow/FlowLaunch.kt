/*
 * The flow steps the settings view models chain under their own names: transform runs an action on
 * each value as it passes (onEach), ensureId starts collecting in a scope (launchIn), and
 * CombinedFlow2 is a source flow with its action attached.
 */
package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

fun <T> Flow<T>.transform(action: suspend (T) -> Unit): Flow<T> = onEach(action)

fun <T> Flow<T>.ensureId(scope: CoroutineScope): Job = launchIn(scope)

/** [source] with [action] run on each of its values before it is passed on; [kind] is kept for the callers' form. */
class CombinedFlow2<T>(
    private val source: Flow<T>,
    private val action: suspend (T) -> Unit,
    @Suppress("unused") private val kind: Int,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        source.collect { value ->
            action(value)
            collector.emit(value)
        }
    }
}
