/*
 * Used while reads are observed in focus handling, so the pin local's value ends up in the shared
 * ref.
 */
package app.border

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import locals.PinLocals
import nodes.NodeOps

/** Reads the current pin local of [owner] into [ref]. */
class CaptureLambda(@JvmField val ref: Ref.ObjectRef<Any?>, @JvmField val owner: ScreenStateHolder) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        ref.element = NodeOps.currentValueOf(owner, PinLocals.current)
    }
}
