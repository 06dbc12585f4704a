// Compose ui's LocalInspectionMode under its shrunk holder name (Q0.E0_2): a is the local (true in previews).
package Q0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalInspectionMode

object E0_2 {
    @JvmField
    val a: ProvidableCompositionLocal<Boolean> = LocalInspectionMode
}
