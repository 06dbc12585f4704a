/*
 * Runs one message write on the given connection, chosen by operation. Operation 0 inserts or
 * replaces the message and returns its new row id. Any other value deletes it by id through the
 * DAO's deleteAdapter and returns Unit. insertMessage passes 0 and casts the result to Long.
 */
package app.callbacks2

import db.entity.MessageEntity
import androidx.sqlite.SQLiteConnection

class MessageWriteAction(val dao: ChatThreadDao, val entity: MessageEntity, val operation: Int) : Function1<SQLiteConnection, Any?> {
    override fun invoke(connection: SQLiteConnection): Any? {
        when (operation) {
            0 -> {
                // An id of 0 is bound as NULL, which lets SQLite choose the id for a new message;
                // any other id is kept and, under OR REPLACE, overwrites a conflicting row.
                val stmt = connection.prepare("INSERT OR REPLACE INTO `MessageEntity` (`id`,`message_id`,`backendId`,`chat_thread_id`,`content`,`created_at`,`attachments`,`status`,`created_by`,`flagged`,`flag_id`,`messageType`,`visibility`,`translatedContent`,`translatedLanguage`,`association_id`,`title`,`association_type`,`flag_details_flag_status`,`flag_details_message_flag_id`,`flag_details_resolved_at`,`flag_details_resolution_type`,`flag_details_reporter_id`,`flag_details_reporter_first_name`,`flag_details_reporter_last_name`,`flag_details_reporter_friendly_id`,`flag_details_reporter_user_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)")
                stmt.use {
                    dao.insertAdapter.bind(stmt, this.entity)
                    stmt.step()
                }
                // Row id of the inserted message, read after the statement is closed
                return androidx.room.util.getLastInsertedRowId(connection)
            }
            else -> {
                // handle prepares the kind 0 DELETE, binds the entity's id and runs it on this
                // connection.
                this.dao.deleteAdapter.handle(connection, this.entity)
                return Unit
            }
        }
    }
}
