package app.chat.theme

import androidx.compose.ui.graphics.Color
import theme.PrimaryTextColor
import theme.SecondaryTextColor

/** The colours the thread's composer draws with (MessageComposerContent, MessageInputContent), by their use. */
object ChatColors {
    val text: Color get() = PrimaryTextColor
    val textSecondary: Color get() = SecondaryTextColor
    val divider: Color get() = app.ui.theme.AppColors.divider
    /** The sender's name over another member's message (app.chat.composer.MessageItemContent). */
    val senderName: Color get() = SecondaryTextColor
}
