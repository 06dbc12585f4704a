/*
 * kotlinx.coroutines' flow operators under the names the merged click listener calls them by:
 * collecting a flow in a scope, running an action on each value on the way, and a state cell (a
 * StateFlow, read through value).
 */
package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

object FlowLaunch {
    /** Collects [flow] in [scope] until the scope ends. */
    @JvmStatic
    fun <T> launchIn(flow: Flow<T>, scope: CoroutineScope): Job = flow.launchIn(scope)
}

/**
 * [upstream] with [action] run on each value before it is passed on. The action is a suspending
 * function of the value (a Kotlin suspend lambda or a decompiled SuspendLambda); [kind] names the
 * call site's shape and changes nothing.
 */
class OnEachFlow<T>(
    private val upstream: Flow<T>,
    private val action: Any,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        @Suppress("UNCHECKED_CAST")
        val each = action as suspend (T) -> Unit
        upstream.onEach(each).collect(collector)
    }
}

