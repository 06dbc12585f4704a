/*
 * Supplies Room insert statements and their argument bindings for several tables from one class.
 * The constructor's kind picks both the SQL in createQuery and the branch in bind, so the two when
 * blocks must stay aligned placeholder for placeholder. Kinds 1 and 2 replace on conflict and kind
 * 3 ignores conflicts, but all three bind a ParticipantEntity in the same way. Any kind other than
 * 0 to 7 goes to the schools table. bind casts the entity to the class its kind expects, so
 * passing another type throws ClassCastException.
 */
package app.callbacks2

import app.entity.NotificationDeviceEntity
import app.entity.NotificationGroupEntity
import app.entity.SchoolEntity
import chat.storage.RemoteKeys
import db.entity.ChatThreadCrossRefEntity
import db.entity.ParticipantEntity
import db.entity.ReadReceiptEntity

/**
 * Insert adapter shared by several entities; [kind] selects the entity, its statement and its bindings.
 */
class EntityInsertAdapter(val kind: Int) : androidx.room.EntityInsertAdapter<Any>() {
  /**
   * The order of each column list sets the 1-based indices that bind uses, and the count of ? must
   * equal the count of columns.
   */
  public override fun createQuery(): String = when (kind) {
    0 -> "INSERT OR REPLACE INTO `ParticipantChatThreadCrossRef` (`chatThreadId`,`userId`) VALUES (?,?)"
    1, 2 -> "INSERT OR REPLACE INTO `ParticipantEntity` (`userId`,`threadId`,`participantId`,`first_name`,`last_name`,`email`,`avatar_url`,`type`,`wards`,`translateMessages`) VALUES (?,?,?,?,?,?,?,?,?,?)"
    // OR IGNORE leaves a conflicting stored row untouched instead of replacing it as kinds 1 and 2
    // do.
    3 -> "INSERT OR IGNORE INTO `ParticipantEntity` (`userId`,`threadId`,`participantId`,`first_name`,`last_name`,`email`,`avatar_url`,`type`,`wards`,`translateMessages`) VALUES (?,?,?,?,?,?,?,?,?,?)"
    4 -> "INSERT OR REPLACE INTO `ReadReceiptEntity` (`thread_id`,`message_id`,`user_id`,`read_at_timestamp`) VALUES (?,?,?,?)"
    5 -> "INSERT OR REPLACE INTO `remote_keys` (`threadId`,`nextKey`,`previousKey`) VALUES (?,?,?)"
    6 -> "INSERT OR REPLACE INTO `device` (`id`,`device_id`,`receive_notifications`,`phone_uuid`,`sku`,`fcm_token`,`sync_server`) VALUES (?,?,?,?,?,?,?)"
    7 -> "INSERT OR REPLACE INTO `NotificationGroupEntity` (`id`,`name`,`isChecked`,`org_id`) VALUES (?,?,?,?)"
    else -> "INSERT OR REPLACE INTO `schools` (`id`,`name`,`organization_alias`,`token`,`is_checked`,`is_home_feed_enabled`,`is_combined_feed_enabled`,`position`,`app_button_text`,`app_button_toggle_name`,`logo_image_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
  }

  public override fun bind(statement: androidx.sqlite.SQLiteStatement, entity: Any) {
    when (kind) {
      0 -> {
        val crossRef = entity as ChatThreadCrossRefEntity
        statement.bindText(1, crossRef.chatThreadId)
        statement.bindText(2, crossRef.userId)
      }
      // One branch serves all three participant kinds, because only the conflict clause in
      // createQuery differs.
      1, 2, 3 -> {
        val participant = entity as ParticipantEntity
        statement.bindText(1, participant.userId)
        statement.bindText(2, participant.threadId)
        statement.bindText(3, participant.id)
        statement.bindText(4, participant.firstName)
        statement.bindText(5, participant.lastName)
        statement.bindText(6, participant.email)
        statement.bindText(7, participant.avatarUrl)
        statement.bindText(8, participant.type)
        statement.bindText(9, participant.wards)
        // Booleans are stored as integers, so true binds 1 and false binds 0.
        val _tmp: Int = if (participant.translateMessages) 1 else 0
        statement.bindLong(10, _tmp.toLong())
      }
      4 -> {
        val readReceipt = entity as ReadReceiptEntity
        statement.bindText(1, readReceipt.threadId)
        statement.bindText(2, readReceipt.messageId)
        statement.bindText(3, readReceipt.userId)
        statement.bindLong(4, readReceipt.readAtTimestamp)
      }
      5 -> {
        val remoteKeys = entity as RemoteKeys
        statement.bindText(1, remoteKeys.threadId)
        // bindText takes a non-null String, so each nullable key is written as SQL NULL through
        // bindNull instead.
        val nextKey: String? = remoteKeys.nextKey
        if (nextKey == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, nextKey)
        }
        val previousKey: String? = remoteKeys.previousKey
        if (previousKey == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, previousKey)
        }
      }
      6 -> {
        val device = entity as NotificationDeviceEntity
        statement.bindLong(1, device.id)
        statement.bindLong(2, device.deviceId)
        statement.bindLong(3, if (device.receiveNotifications) 1L else 0L)
        val phoneUuid: String? = device.phoneUuid
        if (phoneUuid == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, phoneUuid)
        }
        val sku: String? = device.sku
        if (sku == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, sku)
        }
        // fcmToken is bound with no null branch, unlike phoneUuid and sku just above it.
        statement.bindText(6, device.fcmToken)
        statement.bindLong(7, if (device.syncServer) 1L else 0L)
      }
      7 -> {
        val group = entity as NotificationGroupEntity
        statement.bindLong(1, group.id)
        val name: String? = group.name
        if (name == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, name)
        }
        statement.bindLong(3, if (group.isChecked) 1L else 0L)
        statement.bindLong(4, group.orgId)
      }
      else -> {
        // This branch catches every kind outside 0 to 7, which matches the else statement for the
        // schools table in createQuery.
        val school = entity as SchoolEntity
        statement.bindLong(1, school.id)
        statement.bindText(2, school.name)
        statement.bindText(3, school.organizationAlias)
        statement.bindText(4, school.token)
        statement.bindLong(5, if (school.isChecked) 1L else 0L)
        statement.bindLong(6, if (school.isHomeFeedEnabled) 1L else 0L)
        statement.bindLong(7, if (school.isCombinedFeedEnabled) 1L else 0L)
        // position is bound with bindInt. The other numeric columns use bindLong.
        statement.bindInt(8, school.position)
        statement.bindText(9, school.appButtonText)
        statement.bindText(10, school.appButtonToggleName)
        statement.bindText(11, school.logoImageUrl)
      }
    }
  }
}
