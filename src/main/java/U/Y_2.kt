/*
 * Compose Material's ButtonDefaults in the compiled call form the decompiled composables use (shrunk to U.Y_2):
 * a = buttonColors(backgroundColor, contentColor), b = elevation(default, pressed, disabled). Colors are packed
 * values, elevations dp; bits of [defaults] mark the parameters left to their defaults.
 */
package U

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object Y_2 {
    @JvmStatic
    fun a(backgroundColor: Long, contentColor: Long, composer: Composer, changed: Int, defaults: Int): ButtonColors {
        val body: @Composable () -> ButtonColors = {
            val background = if (defaults and 1 == 0) Color(backgroundColor.toULong()) else androidx.compose.material.MaterialTheme.colors.primary
            if (defaults and 2 == 0) {
                ButtonDefaults.buttonColors(backgroundColor = background, contentColor = Color(contentColor.toULong()))
            } else {
                ButtonDefaults.buttonColors(backgroundColor = background)
            }
        }
        @Suppress("UNCHECKED_CAST")
        return (body as Function2<Composer, Int, ButtonColors>).invoke(composer, 0)
    }

    @JvmStatic
    fun b(defaultElevation: Float, pressedElevation: Float, disabledElevation: Float, composer: Composer, changed: Int, defaults: Int): ButtonElevation {
        val body: @Composable () -> ButtonElevation = {
            ButtonDefaults.elevation(
                defaultElevation = if (defaults and 1 == 0) Dp(defaultElevation) else Dp(2f),
                pressedElevation = if (defaults and 2 == 0) Dp(pressedElevation) else Dp(8f),
                disabledElevation = if (defaults and 4 == 0) Dp(disabledElevation) else Dp(0f),
            )
        }
        @Suppress("UNCHECKED_CAST")
        return (body as Function2<Composer, Int, ButtonElevation>).invoke(composer, 0)
    }
}
