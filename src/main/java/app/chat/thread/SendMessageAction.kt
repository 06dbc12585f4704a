/*
 * An action carrying the text of a message to send.
 */
package app.chat.thread

import common.ChatUtils

data class SendMessage(val message: String) : ChatUtils()
