package app.callbacks2

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import db.entity.MessageEntity

/**
 * Insert adapter for MessageEntity rows. [kind] 1 replaces a row whose message_id already exists;
 * any other value keeps the stored row. The attachments column is written as JSON through the
 * dao's parser, and an id of 0 is stored as NULL so the row gets a fresh key.
 */
class MessageInsertionAdapter(val dao: ChatThreadDao, val kind: Int) : EntityInsertAdapter<MessageEntity>() {
    public override fun createQuery(): String =
        (if (kind == 1) "INSERT OR REPLACE" else "INSERT OR IGNORE") +
            " INTO `MessageEntity` (`id`,`message_id`,`backendId`,`chat_thread_id`,`content`,`created_at`,`attachments`,`status`,`created_by`,`flagged`,`flag_id`,`messageType`,`visibility`,`translatedContent`,`translatedLanguage`,`association_id`,`title`,`association_type`,`flag_details_flag_status`,`flag_details_message_flag_id`,`flag_details_resolved_at`,`flag_details_resolution_type`,`flag_details_reporter_id`,`flag_details_reporter_first_name`,`flag_details_reporter_last_name`,`flag_details_reporter_friendly_id`,`flag_details_reporter_user_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    public override fun bind(statement: SQLiteStatement, entity: MessageEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.messageId)
        statement.bindText(3, entity.backendId)
        statement.bindText(4, entity.chatThreadId)
        statement.bindText(5, entity.content)
        statement.bindText(6, entity.createdAt)
        statement.bindText(7, dao.insertAdapterA.gson.toJson(entity.attachments))
        statement.bindLong(8, entity.status.toLong())
        statement.bindText(9, entity.createdBy)
        statement.bindLong(10, if (entity.flagged) 1L else 0L)
        statement.bindText(11, entity.flagId)
        statement.bindText(12, entity.messageType)
        statement.bindText(13, entity.visibility)
        statement.bindText(14, entity.translatedContent)
        statement.bindText(15, entity.translatedLanguage)
        bindNullable(statement, 16, entity.association.id)
        bindNullable(statement, 17, entity.association.title)
        bindNullable(statement, 18, entity.association.type)
        val flag = entity.flagDetails
        val reporter = flag?.reporter
        val flagColumns = listOf(
            flag?.flagStatus, flag?.messageFlagId, flag?.resolvedAt, flag?.resolutionType,
            reporter?.id, reporter?.firstName, reporter?.lastName, reporter?.friendlyId, reporter?.userId,
        )
        // Columns 19 to 27: a missing flag or reporter leaves its columns NULL.
        flagColumns.forEachIndexed { i, value -> bindNullable(statement, 19 + i, value) }
    }

    private fun bindNullable(statement: SQLiteStatement, index: Int, value: String?) {
        if (value == null) statement.bindNull(index) else statement.bindText(index, value)
    }
}
