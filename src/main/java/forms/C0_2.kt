package forms

/** The chat SDK's client under its shrunk name. */
typealias C0_2 = io.getstream.chat.android.client.ChatClient
