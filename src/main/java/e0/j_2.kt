// Compose runtime's Composer.Companion under its shrunk name (e0.j_2): a is the empty-slot marker (Composer.Empty).
package e0

import androidx.compose.runtime.Composer

object j_2 {
    @JvmField
    val a: Any = Composer.Empty
}
