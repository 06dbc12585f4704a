/*
 * Binds a SchoolEntity into an UPDATE that rewrites every column of the schools row with the same
 * id.
 */
package dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import app.entity.SchoolEntity

/** Updates every column of the stored school with the entity's id (table `schools`). */
class SchoolUpdateAdapter : EntityDeleteOrUpdateAdapter<SchoolEntity>() {
    /**
     * The eleven SET placeholders plus the WHERE id make twelve. OR ABORT makes a constraint
     * conflict abort the statement.
     */
    override fun createQuery(): String =
        "UPDATE OR ABORT `schools` SET `id` = ?,`name` = ?,`organization_alias` = ?,`token` = ?,`is_checked` = ?,`is_home_feed_enabled` = ?,`is_combined_feed_enabled` = ?,`position` = ?,`app_button_text` = ?,`app_button_toggle_name` = ?,`logo_image_url` = ? WHERE `id` = ?"

    override fun bind(statement: SQLiteStatement, entity: SchoolEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.organizationAlias)
        statement.bindText(4, entity.token)
        // Booleans are stored as 1 or 0.
        statement.bindLong(5, if (entity.isChecked) 1L else 0L)
        statement.bindLong(6, if (entity.isHomeFeedEnabled) 1L else 0L)
        statement.bindLong(7, if (entity.isCombinedFeedEnabled) 1L else 0L)
        statement.bindLong(8, entity.position.toLong())
        statement.bindText(9, entity.appButtonText)
        statement.bindText(10, entity.appButtonToggleName)
        statement.bindText(11, entity.logoImageUrl)
        // Placeholder 12 is the WHERE key. Because index 1 binds the same id, the row keeps its
        // id. An id with no stored row updates nothing.
        statement.bindLong(12, entity.id)
    }
}
