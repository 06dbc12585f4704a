package app.chat.thread

import common.ChatUtils
import com.branelor.chat.ui.models.MessageUI

/**
 * Describes the message the user wants to flag.
 */
data class FlagMessage(val message: MessageUI) : ChatUtils()
