// Paging's HintHandler.HintFlow under its shrunk name: the latest hint of one direction, and a flow that replays it.
package R3

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class P_2 {
    private val hints = MutableSharedFlow<g2_2>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    var value: g2_2? = null
        set(value) {
            field = value
            if (value != null) hints.tryEmit(value)
        }

    val flow: Flow<g2_2> get() = hints
}
