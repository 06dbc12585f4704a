// The app's dividers: a thin horizontal rule across the width it is given.
package app.ui.components

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object Dividers {
    /** A horizontal divider; the thickness and color default to material3's. */
    @Composable
    fun Horizontal(
        modifier: Modifier = Modifier,
        thickness: Dp = DividerDefaults.Thickness,
        color: Color = DividerDefaults.color,
    ) {
        HorizontalDivider(modifier = modifier, thickness = thickness, color = color)
    }
}
