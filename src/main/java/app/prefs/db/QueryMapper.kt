/*
 * Runs one of three fixed queries on a connection and maps the rows to entities; each instance is
 * a callback handed to performSuspending. Every branch prepares its statement, resolves column
 * positions by name, steps through the rows building entities, and closes the statement in
 * finally. The result is typed Any?, so the repositories shown cast it to
 * NotificationDeviceEntity?, List<NotificationGroupEntity> or List<SchoolEntity>.
 */
package app.prefs.db

import androidx.sqlite.SQLiteConnection
import app.entity.NotificationDeviceEntity
import app.entity.NotificationGroupEntity
import app.entity.SchoolEntity

// Reads the device row (0), all notification groups (1) or all schools (other values).
class QueryMapper(
    private val index: Int
) : (SQLiteConnection) -> Any? {

    override fun invoke(connection: SQLiteConnection): Any? = when (index) {
        0 -> {
            // Only the row with id 1 is read, and step() is called once, so at most one device
            // comes back, and null when no such row exists.
            val statement = connection.prepare("SELECT * FROM device WHERE id = 1")
            try {
                // Each lookup finds a column's position by name and throws if the column is
                // missing, before any row is read.
                val columnId = androidx.room.util.getColumnIndexOrThrow(statement, "id")
                val columnDeviceId = androidx.room.util.getColumnIndexOrThrow(statement, "device_id")
                val columnReceiveNotifications =
                    androidx.room.util.getColumnIndexOrThrow(statement, "receive_notifications")
                val columnPhoneUuid = androidx.room.util.getColumnIndexOrThrow(statement, "phone_uuid")
                val columnSku = androidx.room.util.getColumnIndexOrThrow(statement, "sku")
                val columnFcmToken = androidx.room.util.getColumnIndexOrThrow(statement, "fcm_token")
                val columnSyncServer = androidx.room.util.getColumnIndexOrThrow(statement, "sync_server")
                if (statement.step()) {
                    // Integer flags become Boolean by comparison with 0, so 0 is false and 1 or
                    // any other nonzero Int is true. phone_uuid and sku become null for SQL NULL,
                    // and the other columns are read directly.
                    NotificationDeviceEntity(
                        statement.getLong(columnId),
                        statement.getLong(columnDeviceId),
                        statement.getLong(columnReceiveNotifications).toInt() != 0,
                        if (statement.isNull(columnPhoneUuid)) null else statement.getText(columnPhoneUuid),
                        if (statement.isNull(columnSku)) null else statement.getText(columnSku),
                        statement.getText(columnFcmToken),
                        statement.getLong(columnSyncServer).toInt() != 0
                    )
                } else null
            } finally {
                // This runs after the result is built, or when a lookup or read throws, so the
                // statement is closed either way. It does not change the returned value.
                statement.close()
            }
        }
        1 -> {
            // There is no ORDER BY, so groups come back in SQLite's row order.
            val statement = connection.prepare("SELECT * FROM NotificationGroupEntity")
            try {
                val columnId = androidx.room.util.getColumnIndexOrThrow(statement, "id")
                val columnName = androidx.room.util.getColumnIndexOrThrow(statement, "name")
                val columnIsChecked = androidx.room.util.getColumnIndexOrThrow(statement, "isChecked")
                val columnOrgId = androidx.room.util.getColumnIndexOrThrow(statement, "org_id")
                val groups = ArrayList<NotificationGroupEntity>()
                // step() returns false after the last row, so an empty table yields an empty list.
                while (statement.step()) {
                    val id = statement.getLong(columnId)
                    // name is the only group column checked for NULL.
                    val name = if (statement.isNull(columnName)) null else statement.getText(columnName)
                    val isChecked = statement.getLong(columnIsChecked).toInt() != 0
                    val orgId = statement.getLong(columnOrgId)
                    // The constructor takes orgId before name, which differs from the order the
                    // columns are read in.
                    groups.add(NotificationGroupEntity(id, orgId, name, isChecked))
                }
                groups
            } finally {
                statement.close()
            }
        }
        else -> {
            // Any index other than 0 or 1 lands here, including the 2 that SchoolRepository
            // passes. There is no ORDER BY here either.
            val statement = connection.prepare("select * from schools")
            try {
                // All eleven columns are resolved before stepping, so a missing one throws even
                // when the table is empty.
                val columnId = androidx.room.util.getColumnIndexOrThrow(statement, "id")
                val columnName = androidx.room.util.getColumnIndexOrThrow(statement, "name")
                val columnOrganizationAlias = androidx.room.util.getColumnIndexOrThrow(statement, "organization_alias")
                val columnToken = androidx.room.util.getColumnIndexOrThrow(statement, "token")
                val columnIsChecked = androidx.room.util.getColumnIndexOrThrow(statement, "is_checked")
                val columnIsHomeFeedEnabled = androidx.room.util.getColumnIndexOrThrow(statement, "is_home_feed_enabled")
                val columnIsCombinedFeedEnabled = androidx.room.util.getColumnIndexOrThrow(statement, "is_combined_feed_enabled")
                val columnPosition = androidx.room.util.getColumnIndexOrThrow(statement, "position")
                val columnAppButtonText = androidx.room.util.getColumnIndexOrThrow(statement, "app_button_text")
                val columnAppButtonToggleName = androidx.room.util.getColumnIndexOrThrow(statement, "app_button_toggle_name")
                val columnLogoImageUrl = androidx.room.util.getColumnIndexOrThrow(statement, "logo_image_url")
                val schools = ArrayList<SchoolEntity>()
                while (statement.step()) {
                    val id = statement.getLong(columnId)
                    val name = statement.getText(columnName)
                    val organizationAlias = statement.getText(columnOrganizationAlias)
                    val token = statement.getText(columnToken)
                    // The three flags follow the device branch's rule that any nonzero value is
                    // true, and position is narrowed from Long with toInt().
                    val isChecked = statement.getLong(columnIsChecked).toInt() != 0
                    val isHomeFeedEnabled = statement.getLong(columnIsHomeFeedEnabled).toInt() != 0
                    val isCombinedFeedEnabled = statement.getLong(columnIsCombinedFeedEnabled).toInt() != 0
                    val position = statement.getLong(columnPosition).toInt()
                    val appButtonText = statement.getText(columnAppButtonText)
                    val appButtonToggleName = statement.getText(columnAppButtonToggleName)
                    val logoImageUrl = statement.getText(columnLogoImageUrl)
                    schools.add(
                        SchoolEntity(
                            id,
                            name,
                            organizationAlias,
                            token,
                            isChecked,
                            isHomeFeedEnabled,
                            isCombinedFeedEnabled,
                            position,
                            appButtonText,
                            appButtonToggleName,
                            logoImageUrl
                        )
                    )
                }
                // The list keeps the order in which the rows were stepped.
                schools
            } finally {
                statement.close()
            }
        }
    }
}
