/*
 * Deletes one row by id from one of four tables chosen by kind: 0 messages, 1 devices, 2
 * notification groups, and any other value schools. bind and createQuery switch on the same kind,
 * so the cast in bind must match the table that the query names.
 */
package app.callbacks2

import androidx.room.EntityDeleteOrUpdateAdapter
import app.entity.NotificationDeviceEntity
import app.entity.NotificationGroupEntity
import app.entity.SchoolEntity
import db.entity.MessageEntity
import androidx.sqlite.SQLiteStatement

class EntityDeleteAdapter(val kind: Int) : EntityDeleteOrUpdateAdapter<Any?>() {
    /**
     * Always binds parameter 1, the only placeholder in each query; int ids are widened to Long.
     */
    override fun bind(statement: SQLiteStatement, entity: Any?) {
        when (kind) {
            0 -> statement.bindLong(1, (entity as MessageEntity).id)
            1 -> statement.bindLong(1, (entity as NotificationDeviceEntity).id.toLong())
            2 -> statement.bindLong(1, (entity as NotificationGroupEntity).id.toLong())
            else -> statement.bindLong(1, (entity as SchoolEntity).id.toLong())
        }
    }

    override fun createQuery(): String = when (kind) {
        0 -> "DELETE FROM `MessageEntity` WHERE `id` = ?"
        1 -> "DELETE FROM `device` WHERE `id` = ?"
        2 -> "DELETE FROM `NotificationGroupEntity` WHERE `id` = ?"
        else -> "DELETE FROM `schools` WHERE `id` = ?"
    }
}
