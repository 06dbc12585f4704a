// The chat screens' style locals as the documents bars read them (app/documents/ui/ComposeContent.kt): colors, whose
// actionColor (packed) tints a flat button's text; the theme's accent by default.
package app.chat.navigation

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import theme.AccentColor

class ChatStyleColors(val actionColor: Long)

object ChatStyleLocals {
    val colors: ProvidableCompositionLocal<ChatStyleColors> =
        staticCompositionLocalOf { ChatStyleColors(AccentColor.value.toLong()) }
}
