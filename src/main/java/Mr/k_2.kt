// The message list's thread mode (the chat SDK's MessageMode.MessageThread) under its shrunk name (Mr.k_2).
package Mr

typealias k_2 = app.chat.composer.ListState.Thread
