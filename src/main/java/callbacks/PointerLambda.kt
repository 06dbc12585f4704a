@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
/*
 * A MotionEvent callback of the merged pointer classes; [kind] says which. Kind 18 hands the event
 * to the interop filter's view: a down event decides whether the view takes the gesture, which is
 * kept as the owner's dispatch state (TaggedHolder kind 15, second slot).
 */
package callbacks

import android.view.MotionEvent
import androidx.compose.ui.input.pointer.PointerInteropFilter

class PointerLambda(@JvmField val kind: Int, @JvmField val owner: Any, @JvmField val filter: PointerInteropFilter) : (MotionEvent) -> Unit {
    override fun invoke(event: MotionEvent) {
        when (kind) {
            18 -> if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                val state = if (filter.onTouchEvent.invoke(event)) {
                    PointerInteropFilter.DispatchToViewState.Dispatching
                } else {
                    PointerInteropFilter.DispatchToViewState.NotDispatching
                }
                // Written through the setter, so this class does not depend on TaggedHolder.
                owner.javaClass.getMethod("setSecond", Any::class.java).invoke(owner, state)
            } else {
                filter.onTouchEvent.invoke(event)
            }
            else -> throw UnsupportedOperationException("No pointer callback of kind $kind")
        }
    }
}
