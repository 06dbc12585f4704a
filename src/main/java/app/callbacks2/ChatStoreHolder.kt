package app.callbacks2

import androidx.room.RoomDatabase

class ChatStoreHolder(val database: RoomDatabase) {
    /**
     * Kind 5 is separate from kinds 2–4, which ChatThreadDao holds.
     */
    val adapter = EntityInsertAdapter(5)

    /** Stores the paging keys of a thread, replacing the stored ones. */
    suspend fun insert(remoteKeys: chat.storage.RemoteKeys) {
        androidx.room.util.performSuspending(database, false, true) { adapter.insert(it, remoteKeys) }
    }

    /** Drops the paging keys of a thread. */
    suspend fun delete(threadId: String) {
        androidx.room.util.performSuspending(database, false, true) { connection ->
            connection.prepare("DELETE FROM remote_keys WHERE threadId = ?").use {
                it.bindText(1, threadId)
                it.step()
            }
        }
    }
}
