package app.colors

import androidx.compose.ui.graphics.Color
import app.ui.theme.ClassesMapper

/** Text colours of the preference rows (app.account.PreferenceScreenContent): header, the theme's text on surface. */
object TextColors {
    val header: Color get() = ClassesMapper.onSurface
}
