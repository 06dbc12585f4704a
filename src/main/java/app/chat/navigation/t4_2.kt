@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// The time picker's helpers (material3 TimePickerKt) under their shrunk holder: [q] the clock dial selector's position (a packed DpOffset).
package app.chat.navigation

import androidx.compose.material3.AnalogTimePickerState
import androidx.compose.material3.selectorPos

internal object t4_2 {
    @JvmStatic
    fun q(state: AnalogTimePickerState): Long = state.selectorPos.packedValue
}
