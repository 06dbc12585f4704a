/*
 * Lets a caller that holds a Composer get a remembered material3 modal bottom sheet state.
 */
package material

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object Sheets {
    /** A remembered modal bottom sheet state (flags bit 1: skip the half-expanded state). */
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun rememberSheet(flags: Int, composer: Composer, changed: Int): SheetState {
        // Only bit value 2 of flags counts: flags 2 or 3 skip the half-expanded state, while flags
        // 0 or 1 keep it.
        val body: @Composable () -> SheetState = { rememberModalBottomSheetState(skipPartiallyExpanded = flags and 2 != 0) }
        return (body as (Composer, Int) -> SheetState)(composer, 0)
    }
}
