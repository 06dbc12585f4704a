// Compose foundation's TransformableState under its shrunk name (C.z_2), and its constructor from a transform handler.
package C

import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.ui.geometry.Offset

typealias z_2 = TransformableState

/** The state that hands each gesture step (zoom factor, pan offset, rotation in degrees) to [onTransformation]. */
fun z_2(onTransformation: Function3<Any?, Any?, Any?, Any?>): TransformableState =
    TransformableState { zoomChange: Float, panChange: Offset, rotationChange: Float ->
        onTransformation.invoke(zoomChange, panChange, rotationChange)
    }
