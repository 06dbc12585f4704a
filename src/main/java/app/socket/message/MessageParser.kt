package app.socket.message

import com.branelor.api.provider.socket.models.Message
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.util.UUID

object MessageParser {

    /**
     * Parse socket message and returns it as a deserialized Message object
     *
     * @param jsonString: the received socket message in JSON format
     * @return the message deserialized as a Message object or null when the input holds no JSON value
     */
    fun parseMessage(jsonString: String): Message? =
        (Gson().fromJson(
            jsonString,
            JsonObject::class.java,
        ))?.run {
            // A missing type, or one matching no entry's aliases, falls back to MESSAGE.
            val msgType = get("type")?.let { jsonElement ->
                MessageType.entries.firstOrNull { jsonElement.asString in it.aliases }
            } ?: MessageType.MESSAGE

            // A missing identifier becomes an empty string.
            val identifier = (if (this.has("identifier")) this else null)
                ?.get("identifier")?.asString.orEmpty()

            val msgContent = run {
                // "message" wins over "payload"; toString gives JSON text, so strings keep their
                // quotes.
                val msg = (if (has("message")) this else null)?.get("message")
                val payload = (if (has("payload")) this else null)?.get("payload")
                msg ?: payload
            }?.toString().orEmpty()

            Message(
                type = msgType,
                identifier = identifier,
                body = if (msgType == MessageType.PING && msgContent.isEmpty()) {
                    // A PING without content gets a random UUID body, never an empty one.
                    UUID.randomUUID().toString()
                } else {
                    msgContent
                },
            )
        }
}
