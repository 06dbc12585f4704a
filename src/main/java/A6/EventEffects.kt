/*
 * The bodies of compose-state-events' EventEffect (util.ConsumeEvent / ConsumeEventAction) under their shrunk names,
 * run as LaunchedEffect blocks (arguments: the effect's scope and its continuation): when the event is triggered, the
 * action runs (c_2 with no content, d_2 with the event's content), then the event is marked consumed. g_2 is a plain
 * one-shot event, h_2 one that carries content.
 */
package A6

import androidx.compose.runtime.State
import de.palm.composestateevents.StateEvent
import de.palm.composestateevents.StateEventWithContent
import de.palm.composestateevents.StateEventWithContentTriggered
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

typealias g_2 = StateEvent

typealias h_2 = StateEventWithContent<*>

private fun consumeAfter(continuation: Any?, onConsumed: State<bt.a_2>): Continuation<Any?> {
    @Suppress("UNCHECKED_CAST")
    val outer = continuation as Continuation<Any?>
    return Continuation(outer.context) { result ->
        if (result.isSuccess) onConsumed.value.invoke()
        outer.resumeWith(result.map { Unit })
    }
}

class c_2(
    private val event: g_2,
    private val onConsumed: State<bt.a_2>,
    private val action: State<bt.l_2<Any?, Any?>>,
    private val completion: Continuation<*>?,
) : bt.p_2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (event is StateEvent.Triggered) {
            if (action.value.invoke(consumeAfter(continuation, onConsumed)) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            onConsumed.value.invoke()
        }
        return Unit
    }
}

class d_2(
    private val event: h_2,
    private val onConsumed: State<bt.a_2>,
    private val action: State<bt.p_2<Any?, Any?, Any?>>,
    private val completion: Continuation<*>?,
) : bt.p_2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (event is StateEventWithContentTriggered<*>) {
            if (action.value.invoke(event.content, consumeAfter(continuation, onConsumed)) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            onConsumed.value.invoke()
        }
        return Unit
    }
}
