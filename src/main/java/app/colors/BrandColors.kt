// The app's brand colour under the package the options sheet imports it from: the chat screens' accent.
package app.colors

import androidx.compose.ui.graphics.Color
import app.theme.accentColor

object BrandColors {
    val primary: Color get() = accentColor
}
