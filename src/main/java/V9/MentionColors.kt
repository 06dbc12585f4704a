// The chat screens' mention colours under their shrunk holder (V9.C_2), as app/message/formatting/MentionDecorator.kt
// styles a mentioned name (H its text, I its background while hovered or pressed) and MessageTextFormatter.kt a link.
package V9

import chat.model.ChatColorPalette

val C_2.H: Long get() = ChatColorPalette.mention.value.toLong()

val C_2.I: Long get() = ChatColorPalette.mentionHover.value.toLong()

/** A link in message text (J), as app/message/formatting/MessageTextFormatter.kt colours them. */
val C_2.J: Long get() = ChatColorPalette.link.value.toLong()
