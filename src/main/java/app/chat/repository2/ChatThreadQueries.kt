/*
 * Reads one stored class chat thread (the `chat` table ChatRepositoryImpl.saveChatThread fills)
 * for ChatRepositoryImpl.fetchThreadSummary. The wards column holds the JSON list the insert
 * adapter wrote.
 */
package app.chat.repository2

import app.callbacks2.ChatThreadDao
import app.db.migration.JsonListParser
import chat.storage.ChatEntity

private val wardsParser = JsonListParser(0)

/** The stored thread with this id; throws NoSuchElementException when none is stored. */
suspend fun ChatThreadDao.getChatThread(chatThreadId: String): ChatEntity =
    androidx.room.util.performSuspending(database, true, false) { connection ->
        val statement = connection.prepare("SELECT * FROM `chat` WHERE `id` = ?")
        try {
            statement.bindText(1, chatThreadId)
            if (!statement.step()) throw NoSuchElementException("No chat thread $chatThreadId")
            fun column(name: String) = androidx.room.util.getColumnIndexOrThrow(statement, name)
            fun text(name: String) = statement.getText(column(name))
            fun long(name: String) = statement.getLong(column(name))
            ChatEntity(
                text("id"),
                text("term_id"),
                text("class_id"),
                text("channel"),
                text("title"),
                long("attachment_count").toInt(),
                text("last_message"),
                text("sent_at"),
                long("unread_message") != 0L,
                long("unread_count").toInt(),
                long("participants").toInt(),
                long("flagged_message").toInt(),
                long("flag_message") != 0L,
                wardsParser.parseStringList(text("wards")),
                text("sent_by"),
                text("thread_type"),
                long("last_message_read"),
                long("show_translate_banner") != 0L,
                text("flag_status"),
                text("resolution_type"),
                text("visibility"),
            )
        } finally {
            statement.close()
        }
    }
