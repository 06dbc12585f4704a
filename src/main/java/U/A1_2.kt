@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Compose Material's LocalShapes under its shrunk holder name (U.A1_2): the M2 shapes in force, else those of the material3 theme.
package U

import androidx.compose.material.LocalShapes
import androidx.compose.material.Shapes
import androidx.compose.material3.LocalShapes as Material3Shapes
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

object A1_2 {
    @JvmField
    val a: ProvidableCompositionLocal<z1_2> = compositionLocalWithComputedDefaultOf {
        val shapes = LocalShapes.currentValue ?: Shapes.from(Material3Shapes.currentValue)
        z1_2(shapes.small, shapes.medium, shapes.large)
    }
}
