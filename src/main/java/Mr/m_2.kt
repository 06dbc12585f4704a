// The message list's mode (the chat SDK's MessageMode) under its shrunk name (Mr.m_2): the channel or a thread.
package Mr

typealias m_2 = app.chat.composer.ListState
