package colors

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The app's surface colours, read by composables through [LocalAppColors]. */
class AppColors(val background: Color = Color.White)

val LocalAppColors = staticCompositionLocalOf { AppColors() }
