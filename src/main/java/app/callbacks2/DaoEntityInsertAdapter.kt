/*
 * Builds the statement Room runs to store one chat thread and fills its 21 placeholders from a
 * ChatEntity, one per property, in the column order the query names.
 */
package app.callbacks2

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import chat.storage.ChatEntity

/**
 * Insert adapter for the chats table. [kind] 0 replaces a stored thread with the same
 * chatThreadId; any other value keeps the stored row. Wards are written as a JSON list through the
 * dao's converter; booleans are stored as 1 or 0.
 */
class DaoEntityInsertAdapter(val dao: ParticipantDao, val kind: Int) : EntityInsertAdapter<ChatEntity>() {
    /**
     * The column list here and the indices in bind must match one to one: placeholder n takes the
     * nth column named, so a new column needs a bind at the same position.
     */
    public override fun createQuery(): String =
        (if (kind == 0) "INSERT OR REPLACE" else "INSERT OR IGNORE") +
            " INTO `chats` (`chatThreadId`,`term_id`,`class_id`,`channel`,`title`,`attachment_count`,`last_message_content`,`last_message_send_at`,`unread_messages`,`unread_messages_count`,`total_participants`,`flagged_message`,`flagged`,`wards`,`sent_by`,`thread_type`,`last_message_read_at`,`show_translate_banner`,`flag_status`,`resolution_type`,`visibility`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    public override fun bind(statement: SQLiteStatement, entity: ChatEntity) {
        // SQLite parameter indices start at 1, so chatThreadId, the first column, binds at index
        // 1.
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.termId)
        statement.bindText(3, entity.classId)
        statement.bindText(4, entity.channel)
        statement.bindText(5, entity.title)
        // The Int counts are widened to Long because bindLong is the only integer bind.
        statement.bindLong(6, entity.attachmentCount.toLong())
        statement.bindText(7, entity.lastMessage)
        statement.bindText(8, entity.sentAt)
        statement.bindLong(9, if (entity.unreadMessages) 1L else 0L)
        statement.bindLong(10, entity.unreadMessagesCount.toLong())
        statement.bindLong(11, entity.totalParticipants.toLong())
        statement.bindLong(12, entity.flaggedMessage.toLong())
        statement.bindLong(13, if (entity.isFlagged) 1L else 0L)
        // The whole wards list becomes one JSON array string in a single text column.
        statement.bindText(14, dao.converters.gson.toJson(entity.wards))
        statement.bindText(15, entity.sentBy)
        statement.bindText(16, entity.threadType)
        statement.bindLong(17, entity.lastMessageReadAt)
        statement.bindLong(18, if (entity.showTranslateBanner) 1L else 0L)
        statement.bindText(19, entity.flagStatus)
        statement.bindText(20, entity.resolutionType)
        statement.bindText(21, entity.visibility)
    }
}
