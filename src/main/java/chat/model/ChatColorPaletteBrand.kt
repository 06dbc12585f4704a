/* The school's brand colour, as app/oblevel/CardContent.kt reads it from the chat palette: the theme's primary colour. */
package chat.model

import androidx.compose.ui.graphics.Color

val ChatColorPalette.brand: Color
    get() = accent
