package app.chat.messages

import io.getstream.chat.android.models.Message
import java.util.Date

/** [Message.isCreatedAfter] in the two-argument form the visibility reference calls. */
internal fun isCreatedAfter(message: Message, date: Date): Boolean = message.isCreatedAfter(date)
