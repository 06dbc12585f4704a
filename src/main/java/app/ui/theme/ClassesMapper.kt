package app.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * The theme's fixed colors. ThemedSurface replaces the primary with the Android theme's
 * colorPrimary except in previews.
 */
object ClassesMapper {
    val primary: Color = Color(0xFF1F5FA8)
    val onSurface: Color = Color(0xFF1C1B1F)
    val error: Color = Color(0xFFB00020)
}
