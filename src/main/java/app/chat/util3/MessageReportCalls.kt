package app.chat.util3

import app.chat.moderation.model.MessageReport
import io.getstream.chat.android.models.Message

/** [Message.parseMessageReport] for callers that pass the message as the argument (MessageActionHandler). */
fun parseMessageReport(message: Message): MessageReport? = message.parseMessageReport()
