package com.branelor.api.provider.socket.models

import app.socket.message.MessageParser
import app.socket.message.MessageType

/**
 * One message read from the chat socket: its type, the subscription identifier and the body as
 * JSON text.
 */
data class Message(
    val type: MessageType,
    val identifier: String,
    val body: String,
) {
    companion object {
        /** The message in text, or null when text holds no JSON value. */
        fun parse(text: String): Message? = MessageParser.parseMessage(text)
    }
}
