/*
 * Ties the lifetime of an object made by onCreate to lifecycle events. Kind 0 creates it on
 * ON_START and tears it down on ON_STOP, and any other kind pairs ON_RESUME with ON_PAUSE. The
 * current object lives in an ObjectRef shared with the caller, so the caller always sees the live
 * one. Each teardown resets the ref to null, so the next create starts clean.
 */
package app.flow4

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.member.MemberAddedState
import app.auth2.ServiceHolder
import kotlin.jvm.internal.Ref

/**
 * Creates a result with [onCreate] when the lifecycle starts (kind 0) or resumes (any other kind)
 * and disposes of it on the matching stop or pause event.
 *
 * @param scope the owner handed to [onCreate].
 * @param result holds the current result, shared with the caller.
 */
class DisposableStateObserver(
    private val scope: LifecycleOwner,
    private val result: Ref.ObjectRef<Any?>,
    private val onCreate: (LifecycleOwner) -> Any?,
    private val kind: Int,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> when (event) {
                Lifecycle.Event.ON_START -> {
                    result.element = onCreate(scope)
                }
                Lifecycle.Event.ON_STOP -> {
                    // Kind 0 expects onCreate to have returned a ServiceHolder or null; teardown
                    // removes its callback from the target's callbacks.
                    val holder = result.element as ServiceHolder?
                    if (holder != null) {
                        holder.target.callbacks.remove(holder.callback)
                    }
                    result.element = null
                }
                else -> Unit
            }
            else -> when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    result.element = onCreate(scope)
                }
                Lifecycle.Event.ON_PAUSE -> {
                    // Other kinds expect a MemberAddedState. Releasing and nulling current keeps a
                    // later resume from reaching the released value.
                    val state = result.element as MemberAddedState?
                    if (state != null) {
                        val current = state.current
                        current.value?.release()
                        current.value = null
                    }
                    result.element = null
                }
                else -> Unit
            }
        }
    }
}
