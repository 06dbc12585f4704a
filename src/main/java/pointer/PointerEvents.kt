@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
// Turns a Compose pointer event into a MotionEvent for a view (Compose's own interop conversion).
package pointer

import android.view.MotionEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.toCancelMotionEventScope
import androidx.compose.ui.input.pointer.toMotionEventScope

object PointerEvents {
    /**
     * Runs [block] with the event as a MotionEvent, positioned [offset] (packed) from the root; as
     * an ACTION_CANCEL event when [cancel].
     */
    @JvmStatic
    fun dispatch(event: PointerEvent, offset: Long, block: (MotionEvent) -> Unit, cancel: Boolean) {
        if (cancel) {
            event.toCancelMotionEventScope(Offset(offset), block)
        } else {
            event.toMotionEventScope(Offset(offset), block)
        }
    }
}
