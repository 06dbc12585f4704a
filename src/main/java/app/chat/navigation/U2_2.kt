@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Compose material3's LocalShapes under its shrunk holder name (U2_2): a is the local.
package app.chat.navigation

import androidx.compose.material3.Shapes
import androidx.compose.runtime.ProvidableCompositionLocal

object U2_2 {
    @JvmField
    val a: ProvidableCompositionLocal<Shapes> = androidx.compose.material3.LocalShapes
}
