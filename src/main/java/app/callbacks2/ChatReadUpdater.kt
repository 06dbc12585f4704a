package app.callbacks2

import n4.a_2

class ChatReadUpdater(
    val threadId: String,
    val readAt: Long,
) : Function1<a_2, Any?> {
    /**
     * Placeholder 1 takes the timestamp and 2 the thread id, matching the SQL order. The finally
     * closes the statement even if binding or the update throws.
     */
    override fun invoke(connection: a_2): Any? {
        val stmt = connection.l1("UPDATE chats SET last_message_read_at = ? WHERE chatThreadId = ?")
        try {
            stmt.e(1, readAt)
            stmt.W(2, threadId)
            stmt.e1()
            return Unit
        } finally {
            stmt.close()
        }
    }
}
