package app.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The app's text styles for hand-written composition code, read with `composer.consume(LocalAppTypography)`. */
class AppTypography(
    val body: TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 24.sp),
    val titleStyle: TextStyle = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold),
)

val LocalAppTypography = staticCompositionLocalOf { AppTypography() }
