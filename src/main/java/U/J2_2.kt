@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Compose Material's LocalTypography under its shrunk holder name (U.J2_2): the M2 type scale in force, else that of the material3 theme.
package U

import androidx.compose.material.LocalTypography
import androidx.compose.material.Typography
import androidx.compose.material3.LocalTypography as Material3Typography
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

object J2_2 {
    @JvmField
    val b: ProvidableCompositionLocal<I2_2> = compositionLocalWithComputedDefaultOf {
        I2_2(LocalTypography.currentValue ?: Typography.from(Material3Typography.currentValue))
    }
}
