/*
 * Defines the Room table "chat", one row per thread keyed by id, holding its summary: owning
 * identifiers, title, last message and sender, unread state, participant count, flag details,
 * translate banner and visibility.
 */
package chat.storage

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "chat")
data class ChatEntity @JvmOverloads constructor(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "term_id")
    val termId: String,
    @ColumnInfo(name = "class_id")
    val classId: String,
    @ColumnInfo(name = "channel")
    val channel: String,
    @ColumnInfo(name = "title")
    val title: String,
    @ColumnInfo(name = "attachment_count")
    val attachmentCount: Int,
    @ColumnInfo(name = "last_message")
    val lastMessage: String,
    @ColumnInfo(name = "sent_at")
    val sentAt: String,
    @ColumnInfo(name = "unread_message")
    var unreadMessages: Boolean,
    @ColumnInfo(name = "unread_count")
    var unreadMessagesCount: Int,
    @ColumnInfo(name = "participants")
    val totalParticipants: Int,
    @ColumnInfo(name = "flagged_message")
    val flaggedMessage: Int,
    @ColumnInfo(name = "flag_message")
    val isFlagged: Boolean,
    @ColumnInfo(name = "wards")
    val wards: List<String>,
    @ColumnInfo(name = "sent_by")
    val sentBy: String,
    @ColumnInfo(name = "thread_type")
    val threadType: String,
    @ColumnInfo(name = "last_message_read")
    val lastMessageReadAt: Long,
    @ColumnInfo(name = "show_translate_banner")
    val showTranslateBanner: Boolean,
    @ColumnInfo(name = "flag_status")
    val flagStatus: String,
    @ColumnInfo(name = "resolution_type")
    val resolutionType: String,
    @ColumnInfo(name = "visibility")
    val visibility: String
)
