package theme

import androidx.compose.ui.graphics.Color

/**
 * The app's colours: the themed ones a screen reads from ThemeLocals.localColors, and the fixed
 * ones in the companion.
 */
data class AppColors(
    val cardColor: Color = Color.White,
    val cardBackground: Color = Color(0xFFF5F5F5),
) {
    companion object {
        val primary = Color(0xFF1A73E8)
        val accent = Color(0xFF0B57D0)
        val surface = Color(0xFFF8F9FA)
        val textSecondary = Color(0xFF5F6368)
        val buttonBackground = Color(0xFF1A73E8)
        val buttonText = Color.White
        val buttonDisabledText = Color(0xFF9AA0A6)
    }
}
