package app.actions

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.IntSize

/** Keeps the size of the measured item of a slotted list, so the list can size around it. */
class PositionTracker {
    val itemSize = mutableStateOf(IntSize.Zero)

    fun onItemSize(size: IntSize) {
        if (itemSize.value != size) itemSize.value = size
    }
}
