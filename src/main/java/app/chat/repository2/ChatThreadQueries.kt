/*
 * Reads of the stored class chat threads (the `chats` table the insert adapter fills): one thread
 * for ChatRepositoryImpl.fetchThreadSummary, and the threads of a class, a page at a time, for the
 * class thread list (ChatRepository), with that list's writes (a class dropped, a thread read).
 * The wards column holds the JSON list the insert adapter wrote.
 */
package app.chat.repository2

import androidx.sqlite.SQLiteStatement
import app.callbacks2.ChatThreadDao
import app.db.migration.JsonListParser
import chat.storage.ChatEntity

private val wardsParser = JsonListParser(0)

/** The stored thread with this id; throws NoSuchElementException when none is stored. */
suspend fun ChatThreadDao.getChatThread(chatThreadId: String): ChatEntity =
    androidx.room.util.performSuspending(database, true, false) { connection ->
        val statement = connection.prepare("SELECT * FROM `chats` WHERE `chatThreadId` = ?")
        try {
            statement.bindText(1, chatThreadId)
            if (!statement.step()) throw NoSuchElementException("No chat thread $chatThreadId")
            readChat(statement)
        } finally {
            statement.close()
        }
    }

/** Up to [limit] stored threads of the class [classId] from [offset] on, the latest message first. */
suspend fun ChatThreadDao.getClassChats(classId: String, limit: Int, offset: Int): List<ChatEntity> =
    androidx.room.util.performSuspending(database, true, false) { connection ->
        val statement = connection.prepare(
            "SELECT * FROM `chats` WHERE `class_id` = ? ORDER BY `last_message_send_at` DESC LIMIT ? OFFSET ?"
        )
        try {
            statement.bindText(1, classId)
            statement.bindLong(2, limit.toLong())
            statement.bindLong(3, offset.toLong())
            buildList { while (statement.step()) add(readChat(statement)) }
        } finally {
            statement.close()
        }
    }

/** Drops the stored threads of the class [classId]. */
suspend fun ChatThreadDao.deleteClassChats(classId: String) = write("DELETE FROM `chats` WHERE `class_id` = ?", classId)

/** Marks the stored thread [chatThreadId] read: no unread messages are left on its row. */
suspend fun ChatThreadDao.markThreadRead(chatThreadId: String) =
    write("UPDATE `chats` SET `unread_messages` = 0, `unread_messages_count` = 0 WHERE `chatThreadId` = ?", chatThreadId)

/** Drops the stored message with the delivery id [deliveryId]. */
suspend fun ChatThreadDao.deleteMessage(deliveryId: String) = write("DELETE FROM `MessageEntity` WHERE `message_id` = ?", deliveryId)

/** Runs the writing statement [sql] with its one parameter [value]. */
private suspend fun ChatThreadDao.write(sql: String, value: String) {
    androidx.room.util.performSuspending(database, false, true) { connection ->
        val statement = connection.prepare(sql)
        try {
            statement.bindText(1, value)
            statement.step()
        } finally {
            statement.close()
        }
    }
}

/** The row [statement] stands on. */
private fun readChat(statement: SQLiteStatement): ChatEntity {
    fun column(name: String) = androidx.room.util.getColumnIndexOrThrow(statement, name)
    fun text(name: String) = statement.getText(column(name))
    fun long(name: String) = statement.getLong(column(name))
    return ChatEntity(
        text("chatThreadId"),
        text("term_id"),
        text("class_id"),
        text("channel"),
        text("title"),
        long("attachment_count").toInt(),
        text("last_message_content"),
        text("last_message_send_at"),
        long("unread_messages") != 0L,
        long("unread_messages_count").toInt(),
        long("total_participants").toInt(),
        long("flagged_message").toInt(),
        long("flagged") != 0L,
        wardsParser.parseStringList(text("wards")),
        text("sent_by"),
        text("thread_type"),
        long("last_message_read_at"),
        long("show_translate_banner") != 0L,
        text("flag_status"),
        text("resolution_type"),
        text("visibility"),
    )
}
