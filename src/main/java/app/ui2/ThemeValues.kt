package app.ui2

import androidx.compose.ui.graphics.Color
import app.ui.theme.ClassesMapper

/** Fixed text and field colors that do not change with the theme. */
object ThemeValues {
    val textPrimary: Color = ClassesMapper.onSurface
    val textSecondary: Color = Color(0xFF5F6368)

    /** Muted text: hints and entries that are not selected. */
    val hint: Color = Color(0xFF9AA0A6)

    /** Background of text fields. */
    val fieldContainer: Color = Color(0xFFF1F3F4)
}
