package app.theme

import androidx.compose.ui.graphics.Color
import app.ui.theme.ClassesMapper

/** The accent of the chat screens: icons, highlights and the recording controls (the theme's primary). */
val accentColor: Color = ClassesMapper.primary
