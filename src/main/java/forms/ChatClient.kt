package forms

/** The chat SDK's client. */
typealias ChatClient = io.getstream.chat.android.client.ChatClient
