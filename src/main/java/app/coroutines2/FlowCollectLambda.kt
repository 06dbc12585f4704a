/*
 * Starts a chat state controller's flow pipeline inside a CoroutineScope as a resumable suspend
 * lambda with two states. Its first run launches two side collections into the scope, then passes
 * eleven flows to EmitterFunction, attaches a one-shot action and suspends while collecting into
 * an AssignmentCollector. create stores the scope that invokeSuspend reads, so it must run first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines2

import app.assignment.listeners.AssignmentCollector
import app.dispatch.FlowStep
import app.flow2.FlowCollectorWrapper
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

// The suspending Flow.collect, seen as a plain function that takes its continuation explicitly.
private val collectSuspending: suspend (Flow<Any?>, FlowCollector<Any?>) -> Unit = Flow<Any?>::collect
/**
 * On the JVM a suspend function takes its Continuation as an extra last parameter and returns
 * either its value or COROUTINE_SUSPENDED, which is what this cast relies on.
 */
private val collectWithContinuation =
    collectSuspending as (Flow<Any?>, FlowCollector<Any?>, Continuation<Any?>) -> Any?

class FlowCollectLambda(
    val owner: ChatStateController,
    val first: MutableStateFlow<Any?>,
    val second: StateFlow<Any?>,
    val third: FlowStep,
    val fourth: FlowStep,
    val fifth: String,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label = 0
    var scope: Any? = null

    // Each invocation gets a fresh instance, so label and scope are never shared between runs.
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = FlowCollectLambda(owner, first, second, third, fourth, fifth, completion as Continuation<Any?>)
        lambda.scope = value
        return lambda as Continuation<Unit>
    }

    override fun invoke(receiver: CoroutineScope, completion: Continuation<Unit>): Any? =
        (create(receiver, completion) as FlowCollectLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val pending = COROUTINE_SUSPENDED
        val unit = Unit
        if (label != 0) {
            if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            // Resumed after collect ended: a failure is rethrown, otherwise the lambda completes
            // with Unit.
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val scope = scope as CoroutineScope
            val owner = owner
            val events = owner.events
            // launchIn starts these as separate child coroutines of scope, so they run alongside
            // the collection below instead of blocking it.
            events.onEach(OwnerEventAction(owner, null)).launchIn(scope)
            first.onEach(FirstValueAction(owner, null)).launchIn(scope)
            val draftState = owner.draftState
            val selectionState = owner.selectionState
            val flows = arrayOf<Flow<*>>(
                second, third, owner.modeFlow, owner.listFlow,
                owner.queryFlow, owner.orderFlow, draftState, owner.contentFlow, selectionState, fourth,
                owner.configFlow,
            )
            val combined = EmitterFunction(flows, owner, fifth, 1)
            val onFirst = GetCurrentLocaleUseCase(owner, 7)
            // Runs onFirst once, on the first value of the combined flow.
            val ref = Ref.BooleanRef()
            val firstAction = FlowCollectorWrapper(ref, onFirst, null)
            val collector = AssignmentCollector(owner, 1)
            // Set before the call so that a resume after suspension takes the label-1 branch.
            label = 1
            val value = collectWithContinuation(combined.onEach(firstAction), collector, this)
            // A real return value makes the inner expression yield Unit, which falls through to
            // return Unit; only COROUTINE_SUSPENDED is passed up.
            if ((if (value !== pending) unit else value) === pending) return pending
        }
        return unit
    }
}
