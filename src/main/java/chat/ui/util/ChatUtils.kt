package chat.ui.util

/**
 * The chat helpers app.globalmessages.ui.ChatActionComposable hands a message row (mode 1) under this name; no
 * caller reads a member of it.
 */
class ChatUtils
