package app.chat4

/** The chat repository's local state, dropped when the user's session ends. */
interface ChatStore {
    fun reset()
}
