package app.theme

import androidx.compose.ui.graphics.Color

/** The app's brand colour as the thread's composer takes it: the chat screens' accent. */
object BrandColors {
    val primary: Color get() = accentColor
}
