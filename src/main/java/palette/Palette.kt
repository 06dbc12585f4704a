package palette

import androidx.compose.ui.graphics.Color

/** Fixed colours of the app's screens. */
object Palette {
    val background = Color(0xFFFFFFFF)
    val actionButtonBackground = Color(0xFF1A73E8)
    val titleText = Color(0xFF202124)
    val optionIcon = Color(0xFF5F6368)
    val optionText = Color(0xFF202124)
    val gray = Color(0xFF9AA0A6)

    /** The text of list rows, such as a member's name in a channel row. */
    val textColor = Color(0xFF202124)
}
