@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
// Hands a cancel MotionEvent to the filter's view; kind is the merged lambda's kind.
package pointer

import android.view.MotionEvent
import androidx.compose.ui.input.pointer.PointerInteropFilter

class CancelLambda(@JvmField val filter: PointerInteropFilter, @JvmField val kind: Int) : (MotionEvent) -> Unit {
    override fun invoke(event: MotionEvent) {
        filter.onTouchEvent.invoke(event)
    }
}
