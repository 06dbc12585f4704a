package session

/** Ends the given chat session when run. */
class SessionTask(private val session: ChatSession, private val completion: Any?) : suspend () -> Unit {
    override suspend fun invoke() {
        session.end()
    }
}
