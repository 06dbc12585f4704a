// Compose Material's LocalContentAlpha under its shrunk holder name (U.n0_2).
package U

import androidx.compose.runtime.ProvidableCompositionLocal

object n0_2 {
    @JvmField
    val a: ProvidableCompositionLocal<Float> = androidx.compose.material.LocalContentAlpha
}
