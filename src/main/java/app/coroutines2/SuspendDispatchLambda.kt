/*
 * Emits into a collector one flow picked from a received chat, attachment or input object, as a
 * suspend lambda whose branch is fixed by caseIndex. invoke acts as a factory: each call builds a
 * fresh instance with a clamped index, stores the collector and value on it, and runs
 * invokeSuspend at once. invokeSuspend casts value to the type its branch expects, picks or
 * combines flows, and hands the result to emitAll, suspending until that flow ends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines2

import app.chat.attachments.AttachmentHolder
import app.chat.combine.FlowObject
import app.chat.flow2.ChatFlows
import app.chat.input.InputFlows
import app.chat.source.FlowSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

// The suspending emitAll, seen as a plain function that takes its continuation explicitly.
private val emitAllSuspending: suspend (FlowCollector<Any?>, Flow<Any?>) -> Unit = FlowCollector<Any?>::emitAll
private val emitAllWithContinuation =
    emitAllSuspending as (FlowCollector<Any?>?, Flow<Any?>, Continuation<Any?>) -> Any?

/**
 * Suspend lambdas of the form `(collector, value) -> emitAll(...)`, merged into one class;
 * [caseIndex] selects which flow of the received value is emitted.
 */
class SuspendDispatchLambda(
    arity: Int,
    val caseIndex: Int,
    completion: Continuation<Any?>?,
) : SuspendLambda(arity, completion), Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?> {
    // 0 before the body runs, 1 once emitAll has been called; resuming with any other value
    // throws.
    var label = 0
    var collector: FlowCollector<Any?>? = null
    var value: Any? = null

    override fun invoke(collector: FlowCollector<Any?>, value: Any?, completion: Continuation<Unit>): Any? {
        // Indices outside 0..18 all map to the last lambda.
        val index = if (caseIndex in 0..18) caseIndex else 19
        // For example caseIndex 25 or -1 becomes 19 and reaches the else branch; every instance
        // made here has arity 3.
        val lambda = SuspendDispatchLambda(3, index, completion as Continuation<Any?>)
        lambda.collector = collector
        lambda.value = value
        return lambda.invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val pending = COROUTINE_SUSPENDED
        var returned: Any? = Unit
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            // A value of the wrong type for its branch fails with ClassCastException here, before
            // anything is emitted. Several branches read the same flow: 9 and 10, 13 and 15, 4 and
            // 14.
            val source: Flow<Any?> = when (caseIndex) {
                0 -> (value as ChatFlows).currentState
                1 -> (value as ChatFlows).pendingState
                2 -> (value as ChatFlows).activeState
                3 -> (value as ChatFlows).itemsFlow
                4 -> (value as ChatFlows).sourceFlow
                5 -> {
                    val flowSource = value as FlowSource
                    // value must be both a FlowSource, handed to CombinedStateTransform, and a
                    // ChatFlows, supplying the five combined flows.
                    val flows = flowSource as ChatFlows
                    combine(
                        flows.sourceFlow,
                        flows.filterFlow,
                        flows.sortFlow,
                        flows.optionsFlow,
                        flows.settingsFlow,
                        CombinedStateTransform(flowSource, null),
                    )
                }
                6 -> (value as ChatFlows).updatesFlow
                7 -> (value as ChatFlows).visibleState
                8 -> (value as ChatFlows).selectedState
                9 -> (value as AttachmentHolder).uiState
                10 -> (value as AttachmentHolder).uiState
                11 -> (value as InputFlows).inputState
                12 -> (value as InputFlows).previewState
                13 -> (value as InputFlows).queryState
                14 -> (value as ChatFlows).sourceFlow
                15 -> (value as InputFlows).queryState
                16 -> (value as InputFlows).replyState
                17 -> (value as ChatFlows).loadingState
                18 -> (value as ChatFlows).filterFlow
                else -> {
                    val flows = value as ChatFlows
                    // Emits nothing until both flows have produced a value, since combine waits
                    // for a first element from each source.
                    combine(flows.sourceFlow, flows.extraFlow, FlowObject)
                }
            }
            label = 1
            // A result other than COROUTINE_SUSPENDED means emitAll finished without suspending,
            // so Unit is returned.
            if (emitAllWithContinuation(collector, source, this) === pending) {
                returned = pending
            }
        }
        return returned
    }
}
