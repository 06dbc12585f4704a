/*
 * Data class wrapping the failed MessageUI, with equality based on that message.
 */
package app.chat.thread

import com.branelor.chat.ui.models.MessageUI
import common.ChatUtils

internal data class OpenFailedMessageOptions(val message: MessageUI) : ChatUtils()
