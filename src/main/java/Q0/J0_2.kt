// A holder of an animated float (shrunk to Q0.J0_2): [B] receives each new value through k.
package Q0

import androidx.compose.runtime.MutableFloatState

class J0_2(@JvmField val B: FloatSink) {
    /** Where the values go: k sets the state's value. */
    class FloatSink(private val state: MutableFloatState) {
        fun k(value: Float) {
            state.floatValue = value
        }
    }
}
