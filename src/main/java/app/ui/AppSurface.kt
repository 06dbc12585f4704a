package app.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** A surface of [color] raised by [elevation] (its shadow) that holds [content]. */
@Composable
fun AppSurface(modifier: Modifier, color: Color, elevation: Dp, content: @Composable () -> Unit) {
    Surface(modifier = modifier, color = color, shadowElevation = elevation, content = content)
}
