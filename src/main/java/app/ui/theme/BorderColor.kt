package app.ui.theme

import androidx.compose.ui.graphics.Color

/** The thin outline of list rows and cards: onSurface at a fifth of its strength. */
val BorderColor: Color = ClassesMapper.onSurface.copy(alpha = 0.2f)
