// Compose foundation's gesture modifiers under their shrunk holder name (gestures.b_2): d is Modifier.transformable.
package androidx.compose.foundation.gestures

import androidx.compose.ui.Modifier

object b_2 {
    /** [modifier] reacting to pinch, pan and rotation through [state]. */
    @JvmStatic
    fun d(modifier: Modifier, state: TransformableState): Modifier = modifier.transformable(state)
}
