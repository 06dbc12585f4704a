package app.state

import geometry.Offset
import gesture.awaitRelease
import pointer.PointerPass
import pointer.PointerScope
import tap.awaitPress

class MainThreadCollector(
    private val onDown: (Offset) -> Unit
) : suspend (PointerScope) -> Unit {
    override suspend fun invoke(scope: PointerScope) {
        val down = awaitPress(scope)
        // The press is consumed and `onDown` runs right away, so the callback fires on press,
        // before the pointer is released.
        down.consume()
        onDown(down.position)
        // Waits for the pointer to go up in the main pass; null when the gesture is cancelled.
        val up = awaitRelease(scope, PointerPass.Main)
        // A cancelled gesture returns null, and then nothing is consumed.
        up?.consume()
    }
}
