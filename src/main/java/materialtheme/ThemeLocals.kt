/* The theme colours and the chat theme's typography, as app.chat.util6.ChatUtils reads them. */
package materialtheme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.ui.theme.StreamTypography

/** The theme's accent (the digit boxes' border and cursor): the app's accent colour unless a screen provides another. */
class ThemeColors(val accent: Color)

typealias ThemeTypography = StreamTypography

val LocalThemeColors: ProvidableCompositionLocal<ThemeColors> = staticCompositionLocalOf { ThemeColors(theme.AppColors.accent) }
val LocalThemeTypography: ProvidableCompositionLocal<ThemeTypography> get() = ChatTheme.localTypography
