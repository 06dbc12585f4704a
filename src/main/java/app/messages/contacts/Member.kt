package app.messages.contacts

/** A member of a chat channel, as the chat SDK returns it with the channel. */
typealias Member = io.getstream.chat.android.models.Member
