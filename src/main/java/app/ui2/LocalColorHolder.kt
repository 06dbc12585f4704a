package app.ui2

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The loading skeleton's bars as ShimmerPlaceholderContent.kt reads them: their corners (LoadingBox's extra-small). */
class PlaceholderShapes(val shape: Shape = RoundedCornerShape(4.dp))

val LocalColorHolder = staticCompositionLocalOf { PlaceholderShapes() }
