package app.ui.theme

import androidx.compose.material.Shapes

/**
 * The corner shapes of the Material theme that ThemedSurface provides.
 */
object CommonUtils {
    val shapes: Shapes = Shapes()
}
