/*
 * Carries one Stream chat Message as the payload of a MessageAction.
 */
package chat.model

import io.getstream.chat.android.models.Message

data class Resend(val message: Message) : MessageAction
