/*
 * Button defaults and shapes of the documents screens (app/documents/ui/ComposeContent.kt) in the raw call form
 * (arguments, composer, changed flags, defaults mask): AppButtonDefaults.colors gives a filled button's container and
 * content colours, elevation its resting, pressed and focused elevations (dp); LocalShapes holds the button shape.
 */
package app.ui2

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object AppButtonDefaults {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun colors(containerColor: Color, contentColor: Color, composer: Composer, changed: Int, defaults: Int): ButtonColors {
        val body: @Composable () -> ButtonColors = {
            ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = contentColor)
        }
        return (body as (Composer, Int) -> ButtonColors)(composer, 0)
    }

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun elevation(resting: Float, pressed: Float, focused: Float, composer: Composer, changed: Int, defaults: Int): ButtonElevation {
        val body: @Composable () -> ButtonElevation = {
            ButtonDefaults.buttonElevation(defaultElevation = resting.dp, pressedElevation = pressed.dp, focusedElevation = focused.dp)
        }
        return (body as (Composer, Int) -> ButtonElevation)(composer, 0)
    }
}

class AppShapes(val buttonShape: Shape = RoundedCornerShape(8.dp))

val LocalShapes = staticCompositionLocalOf { AppShapes() }
