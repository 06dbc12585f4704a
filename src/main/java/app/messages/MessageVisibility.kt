package app.messages

import io.getstream.chat.android.models.Message

/** True unless the message is a thread reply that was not also sent to the channel. */
fun Message.isVisibleInChannel(): Boolean = parentId == null || showInChannel
