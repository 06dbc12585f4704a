// The messages screens' colours, as a file card (app/globalmessages/ui AttachmentCardContent.kt) reads them: text, the
// file name's colour, is the chat's title text colour.
package app.messages.colors

import androidx.compose.ui.graphics.Color
import chat.model.ChatColorPalette

object MessagesColors {
    val text: Color = ChatColorPalette.titleText
}
