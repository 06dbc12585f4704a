package theme

import androidx.compose.runtime.staticCompositionLocalOf

/** The composition locals of the app's theme. */
object ThemeLocals {
    val localColors = staticCompositionLocalOf { AppColors() }
    val localDimens = staticCompositionLocalOf { AppDimens() }
}
