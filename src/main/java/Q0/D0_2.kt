// Compose ui's NoInspectorInfo (the inspector info of a modifier that gives none) under its shrunk holder name (Q0.D0_2.a).
package Q0

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.NoInspectorInfo

object D0_2 {
    @JvmField
    val a: (InspectorInfo) -> Unit = NoInspectorInfo
}
