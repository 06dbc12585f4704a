/*
 * The body of an anchored drag under its shrunk name (U.p_2): runs [block] with the latest anchors,
 * starting over when they change while it runs; AnchoredDragFinishedSignal ends the collection
 * once a run completes.
 */
package U

import androidx.compose.material.AnchoredDragFinishedSignal
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

fun p_2(
    anchors: () -> Any?,
    block: suspend (Any?) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
): suspend CoroutineScope.() -> Any? = {
    snapshotFlow { anchors() }.collectLatest { latest ->
        block(latest)
        throw AnchoredDragFinishedSignal()
    }
}
