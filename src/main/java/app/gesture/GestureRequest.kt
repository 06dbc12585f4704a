/*
 * One bring-into-view request: the bounds to bring into view (null while the node is not placed)
 * and the continuation resumed once they are visible.
 */
package app.gesture

import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.CancellableContinuation

class GestureRequest(val currentBounds: () -> Rect?, val continuation: CancellableContinuation<Unit>)
