package appstyle

import androidx.compose.ui.graphics.Color

/** The fixed colours of the moderated message row: the icon's circle and the subdued icon and text. */
object AppColors {
    val CircleBackground = Color(0xFFE9EAED)
    val SubtleContent = Color(0xFF72767E)
}
