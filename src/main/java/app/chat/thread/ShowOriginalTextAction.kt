/*
 * An action carrying the message whose original text is to be shown.
 */
package app.chat.thread

import com.branelor.chat.ui.models.MessageUI
import common.ChatUtils

data class ShowOriginalText(val message: MessageUI) : ChatUtils()
