package app.messages.contacts

/** A user offered by the composer's mention suggestions (chat SDK user). */
typealias UserMessage = io.getstream.chat.android.models.User
