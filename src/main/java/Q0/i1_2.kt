// Compose ui's ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed under its shrunk holder name (Q0.i1_2.a).
package Q0

import androidx.compose.ui.platform.ViewCompositionStrategy

object i1_2 {
    @JvmField
    val a: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
}
