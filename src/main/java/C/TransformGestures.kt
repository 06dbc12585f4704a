/*
 * Compose foundation's transform-gesture detection under the shrunk names the decompiled Java handlers call
 * (app.globalmessages.ui.DragGestureHandler): X1_2 carries the gesture callback (centroid, pan, zoom, rotation) and
 * l1_2.b runs detectTransformGestures with it on a pointer input scope.
 */
package C

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

class X1_2(
    val onGesture: Function4<Any?, Any?, Any?, Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
)

object l1_2 {
    @JvmStatic
    suspend fun b(scope: PointerInputScope, gesture: X1_2) =
        scope.detectTransformGestures { centroid, pan, zoom, rotation -> gesture.onGesture.invoke(centroid, pan, zoom, rotation) }
}
