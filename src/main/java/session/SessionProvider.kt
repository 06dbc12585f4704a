package session

/** The current session: its id and the token it is signed in with. */
interface SessionProvider {
    val sessionId: String
    val token: String

    fun onSessionChanged(sessionId: String)
}
