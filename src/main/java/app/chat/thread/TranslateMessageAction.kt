/*
 * An action carrying the id of a message to translate.
 */
package app.chat.thread

import common.ChatUtils

data class TranslateMessage(val id: String) : ChatUtils()
