@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Compose Material's LocalColors under its shrunk holder name (U.h0_2): the M2 colors in force, else those of the material3 theme.
package U

import androidx.compose.material.Colors
import androidx.compose.material.LocalColors
import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

object h0_2 {
    @JvmField
    val a: ProvidableCompositionLocal<f0_2> = compositionLocalWithComputedDefaultOf {
        f0_2(LocalColors.currentValue ?: Colors.from(LocalColorScheme.currentValue))
    }
}
