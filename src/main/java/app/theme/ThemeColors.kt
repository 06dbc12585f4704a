package app.theme

import androidx.compose.ui.graphics.Color
import app.ui.theme.ClassesMapper

/** The theme's text colours for a row that is enabled: primary for its title, secondary for counts and captions. */
object ThemeColors {
    val primary: Color = ClassesMapper.onSurface
    val secondary: Color = theme.AppColors.textSecondary
}
