/*
 * Sets last_message_read_at on the chats row whose chatThreadId matches, binding readAt then
 * threadId to fit the placeholders, and closes the statement even if step throws.
 */
package app.callbacks2

import androidx.sqlite.SQLiteConnection

class ChatReadUpdater(
    val threadId: String,
    val readAt: Long,
) : Function1<SQLiteConnection, Any?> {
    override fun invoke(connection: SQLiteConnection): Any? {
        val stmt = connection.prepare("UPDATE chats SET last_message_read_at = ? WHERE chatThreadId = ?")
        try {
            stmt.bindLong(1, readAt)
            stmt.bindText(2, threadId)
            stmt.step()
            return Unit
        } finally {
            stmt.close()
        }
    }
}
