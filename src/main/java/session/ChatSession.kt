package session

import kotlinx.coroutines.CoroutineScope

/** The signed-in chat user's session: its coroutine scope and how it ends. */
interface ChatSession {
    val scope: CoroutineScope

    suspend fun end()
}
