/*
 * The reorderable drag modifier's dispose handler (a DisposableEffect in sh.calvin.reorderable's
 * draggable), under its shrunk name: when the effect leaves composition during a drag, the drag is
 * stopped ([onDragStopped] runs) and [dragStarted] goes back to false. [kind] tells which modifier
 * built it (0: draggable). The drag interaction has no interaction source in this build, so
 * nothing is emitted for it.
 */
package Nv

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class i_2(
    @JvmField val kind: Int,
    private val onDragStopped: () -> Any?,
    private val dragStarted: MutableState<Any?>,
    private val dragInteractionStart: MutableState<Any?>,
    private val scope: CoroutineScope,
) : DisposableEffectResult {
    override fun dispose() {
        if (dragStarted.value == true) {
            dragInteractionStart.value = null
            onDragStopped()
            dragStarted.value = false
        }
    }
}
