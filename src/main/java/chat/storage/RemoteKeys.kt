package chat.storage

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Represents Message Thread Remote Keys
 */
@Entity(tableName = "message_thread_remote_keys")
data class RemoteKeys(
    @PrimaryKey @ColumnInfo(name = "thread_id")
    val threadId: String,
    @ColumnInfo(name = "next_key")
    val nextKey: String?,
    @ColumnInfo(name = "previous_key")
    val previousKey: String?
)
