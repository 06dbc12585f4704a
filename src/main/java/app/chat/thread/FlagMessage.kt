package app.chat.thread

import chat.ui2.ChatUtils
import com.branelor.chat.ui.models.MessageUI

/**
 * Describes the message the user wants to flag.
 */
data class FlagMessage(val message: MessageUI) : ChatUtils()
