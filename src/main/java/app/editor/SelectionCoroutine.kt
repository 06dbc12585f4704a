/*
 * Suspending routine that replaces the ActiveMessageItem held in a StateCell with a new item built
 * from newValue. If an item is present, it is wrapped in an ActiveMessageSetLambda and emitted
 * before the cell is cleared; then the new item is emitted and stored. When animationSpec is null,
 * both emissions are skipped and the cell is updated directly. stage records where to resume after
 * an emit suspends, and pending holds the object the resumed stage needs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.editor

import app.chat.flow2.ActiveMessageItem
import app.chat.flow2.ActiveMessageSet
import app.chat.flow2.ActiveMessageSetLambda
import app.runtime.StateCell
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class SelectionCoroutine(
    val state: StateCell,
    val newValue: Long,
    val animationSpec: ActiveMessageSet?,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    var pending: Any? = null
    /**
     * 0 on first entry, 1 after suspending on the old-item emit, and 2 after suspending on the
     * new-item emit; any other value throws.
     */
    var stage = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SelectionCoroutine(state, newValue, animationSpec, completion) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each invoke builds a fresh instance through create, so stage and pending start at their
        // initial values on every run.
        return (create(p1, p2 as Continuation<*>) as SelectionCoroutine)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val anim = animationSpec
        when (stage) {
            0 -> {
                // Rethrows a failure passed to this entry before any state is touched.
                result.getOrThrow()
                val current = state.value as ActiveMessageItem?
                if (current != null) {
                    // The previous item is ended before a new one is started.
                    val setExpr = ActiveMessageSetLambda(current)
                    if (anim != null) {
                        pending = state
                        stage = 1
                        if (anim.emit(setExpr, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    state.value = null
                }
            }
            // Resumed from the old-item emit: the cell kept in pending is cleared, then control
            // falls through to build and emit the new item.
            1 -> {
                result.getOrThrow()
                (pending as StateCell).value = null
            }
            2 -> {
                result.getOrThrow()
                // Resumed from the new-item emit: the item kept in pending is stored and the run
                // ends.
                state.value = pending as ActiveMessageItem
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val coro = ActiveMessageItem(newValue)
        if (anim != null) {
            pending = coro
            stage = 2
            if (anim.emit(coro, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        state.value = coro
        return Unit
    }
}
