package colors

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The app's surface colours, read by composables through [LocalAppColors]; a count's pill is [badgeBackground]. */
class AppColors(val background: Color = Color.White, val badgeBackground: Color = Color(0xFFC62828))

val LocalAppColors = staticCompositionLocalOf { AppColors() }
