/*
 * Reads participants and read receipts for batches of keys, and writes messages, participants and
 * thread read state. The three load methods take an open connection and fill the caller's ArrayMap
 * in place. An empty map returns at once, and a map above 999 keys is split and fed back through
 * the same method. Otherwise one IN query binds every key and routes each row to the matching map
 * entry. The suspend writers hand a connection-taking action to performSuspending;
 * MessageWriteAction and RelationLoader receive this DAO so they can reach its adapter fields.
 */
package app.callbacks2

import androidx.room.RoomDatabase
import app.db.migration.JsonListParser
import db.entity.ParticipantEntity
import db.entity.ReadReceiptEntity
import androidx.sqlite.SQLiteConnection
import androidx.room.util.recursiveFetchArrayMap
import androidx.collection.ArrayMap

/**
 * Database access for chat messages, participants and read receipts.
 */
public class ChatThreadDao(
    val database: RoomDatabase,
) {
    val insertAdapterA: JsonListParser = JsonListParser(1)

    val insertAdapterB: JsonListParser = JsonListParser(0)

    /**
     * MessageWriteAction binds new message rows through this adapter, so its bind positions must
     * line up with the 27 columns of the INSERT there.
     */
    val insertAdapter: MessageInsertionAdapter = MessageInsertionAdapter(this, 1)

    val sharedQueryD: EntityInsertAdapter = EntityInsertAdapter(2)

    /**
     * Performs the single-participant write in insertParticipant.
     */
    val sharedQueryE: EntityInsertAdapter = EntityInsertAdapter(3)

    val sharedQueryF: EntityInsertAdapter = EntityInsertAdapter(4)

    /**
     * Kind 0 deletes from MessageEntity by id; MessageWriteAction uses it for any operation other
     * than 0.
     */
    val deleteAdapter: EntityDeleteAdapter = EntityDeleteAdapter(0)

    fun loadParticipantsByUserId(connection: SQLiteConnection, map: ArrayMap<String, ParticipantEntity?>) {
        // With no keys there is nothing to look up, so it returns before any statement is
        // prepared.
        if (map.keys.isEmpty()) {
            return
        }
        // Too many keys for one query: fetch them in batches
        if (map.size > 999) {
            // Each key becomes one bound parameter, so larger maps go through
            // recursiveFetchArrayMap, which cuts them into batches of at most 999 and calls this
            // method on each. False marks the values as single rows that the helper copies back
            // into this map. Example: 2,100 keys run as batches of 999, 999 and 102.
            recursiveFetchArrayMap(map, false) {
                loadParticipantsByUserId(
                    connection = connection,
                    map = it,
                )
            }
            return
        }
        val sb = StringBuilder("SELECT `userId`,`threadId`,`participantId`,`first_name`,`last_name`,`email`,`avatar_url`,`type`,`wards`,`translateMessages` FROM `ParticipantEntity` WHERE `userId` IN (")
        val size = map.keys.size
        // Adds one placeholder per key, comma separated; three keys give ?,?,? before the closing
        // parenthesis.
        androidx.room.util.appendPlaceholders(sb, size)
        sb.append(")")
        val statement = connection.prepare(sb.toString())

        // SQLite parameter indices start at 1, and keys bind in the order the key set yields them.
        var _argIndex = 1
        for (item in map.keys) {
            statement.bindText(_argIndex, item)
            _argIndex ++
        }
        try {
            val columnIndexOfUserId: Int = androidx.room.util.getColumnIndex(statement, "userId")
            // Without a userId column no row can be matched to a key; this return still runs the
            // finally block, so the statement is closed.
            if (columnIndexOfUserId == -1) {
                return
            }

            while (statement.step()) {
                val key: String = statement.getText(columnIndexOfUserId)
                // Only requested keys are filled; if two rows share a userId, the later row
                // replaces the earlier one.
                if (map.containsKey(key)) {
                    // Positions 0 to 9 follow the SELECT list; translateMessages is stored as an
                    // integer, so any value other than 0 becomes true.
                    map.put(
                        key, ParticipantEntity(
                            statement.getText(0),
                            statement.getText(1),
                            statement.getText(2),
                            statement.getText(3),
                            statement.getText(4),
                            statement.getText(5),
                            statement.getText(6),
                            statement.getText(7),
                            statement.getText(8),
                            statement.getLong(9).toInt() != 0,
                        )
                    )
                }
            }
        } finally {
            statement.close()
        }
    }

    /**
     * Groups participants by chat thread through the ParticipantChatThreadCrossRef junction. Each
     * key is a chatThreadId and each row is appended to that thread's list, so a user in two
     * requested threads lands in both lists.
     */
    fun loadParticipantsByThreadId(
        connection: SQLiteConnection,
        map: ArrayMap<String, MutableList<ParticipantEntity>>
    ) {
        if (map.keys.isEmpty()) {
            return
        }
        // Too many keys for one query: fetch them in batches
        if (map.size > 999) {
            // True marks the values as lists, so each batch holds the same list objects and rows
            // added there show up in this map.
            recursiveFetchArrayMap(map, true) { it ->
                loadParticipantsByThreadId(connection, it)
            }
            return
        }
        val sb = StringBuilder("SELECT `ParticipantEntity`.`userId` AS `userId`,`ParticipantEntity`.`threadId` AS `threadId`,`ParticipantEntity`.`participantId` AS `participantId`,`ParticipantEntity`.`first_name` AS `first_name`,`ParticipantEntity`.`last_name` AS `last_name`,`ParticipantEntity`.`email` AS `email`,`ParticipantEntity`.`avatar_url` AS `avatar_url`,`ParticipantEntity`.`type` AS `type`,`ParticipantEntity`.`wards` AS `wards`,`ParticipantEntity`.`translateMessages` AS `translateMessages`,_junction.`chatThreadId` FROM `ParticipantChatThreadCrossRef` AS _junction INNER JOIN `ParticipantEntity` ON (_junction.`userId` = `ParticipantEntity`.`userId`) WHERE _junction.`chatThreadId` IN (")
        val size = map.keys.size
        androidx.room.util.appendPlaceholders(sb, size)
        sb.append(")")
        val _stmt = connection.prepare(sb.toString())

        var _argIndex = 1
        for (item in map.keys) {
            _stmt.bindText(_argIndex, item)
            _argIndex ++
        }
        try {
            while (_stmt.step()) {
                // Column 10 is the junction's chatThreadId, selected after the ten participant
                // columns; it decides which list receives the row.
                val key: String = _stmt.getText(10)
                val tmpMap = map[key]
                // Rows are appended, never replaced, so anything already in the caller's list
                // stays.
                if (tmpMap != null) {
                    tmpMap.add(
                        ParticipantEntity(
                            _stmt.getText(0),
                            _stmt.getText(1),
                            _stmt.getText(2),
                            _stmt.getText(3),
                            _stmt.getText(4),
                            _stmt.getText(5),
                            _stmt.getText(6),
                            _stmt.getText(7),
                            _stmt.getText(8),
                            _stmt.getLong(9).toInt() != 0,
                        )
                    )
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Read receipts
     */
    fun loadReadReceipts(
        connection: SQLiteConnection,
        map: ArrayMap<String, MutableList<ReadReceiptEntity>>
    ) {
        if (map.keys.isEmpty()) {
            return
        }
        // Too many keys for one query: fetch them in batches
        if (map.size > 999) {
            recursiveFetchArrayMap(map, true) { it ->
                loadReadReceipts(connection, it)
            }
            return
        }
        // Keys are thread ids; every receipt whose thread_id is among them is returned and
        // appended to that thread's list.
        val sb = StringBuilder("SELECT `thread_id`,`message_id`,`user_id`,`read_at_timestamp` FROM `ReadReceiptEntity` WHERE `thread_id` IN (")
        val size = map.keys.size
        androidx.room.util.appendPlaceholders(sb, size)
        sb.append(")")
        val _stmt = connection.prepare(sb.toString())

        var _argIndex = 1
        for (item in map.keys) {
            _stmt.bindText(_argIndex, item)
            _argIndex ++
        }
        try {
            val _columnIndexOfThreadId = androidx.room.util.getColumnIndex(_stmt, "thread_id")
            // Same guard as in loadParticipantsByUserId: with no thread_id column nothing is added
            // and the statement is still closed.
            if (_columnIndexOfThreadId == -1) {
                return
            }
            while (_stmt.step()) {
                val key = _stmt.getText(_columnIndexOfThreadId)
                val tmpMap = map[key]
                if (tmpMap != null) {
                    // Column 3 is read as a Long timestamp; the other three are text.
                    tmpMap.add(
                        ReadReceiptEntity(
                            _stmt.getText(0),
                            _stmt.getText(1),
                            _stmt.getText(2),
                            _stmt.getLong(3),
                        )
                    )
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Uses the same UpdateFlagQuery as updateFlagged, but with selector 0 instead of 1 and the
     * thread id in place of a backend id.
     */
    public suspend fun setChatReadState(
        threadId: String,
        isReadStatusUpdated: Boolean,
    ) {
        // Runs the update in a write transaction
        androidx.room.util.performSuspending(
            database,
            false,
            true,
            UpdateFlagQuery(threadId, 0, isReadStatusUpdated),
        )
    }

    /** Sets MessageEntity.flagged on the rows with this backend id. */
    suspend fun updateFlagged(backendId: String, flagged: Boolean) {
        androidx.room.util.performSuspending(database, false, true, UpdateFlagQuery(backendId, 1, flagged))
    }

    /** Stores the message (replacing one with the same message_id) and returns its row id. */
    suspend fun insertMessage(message: db.entity.MessageEntity): Long =
        androidx.room.util.performSuspending(database, false, true, MessageWriteAction(this, message, 0)) as Long

    /**
     * The list is copied into a new ArrayList before the action gets it; selector 0 picks the
     * message path of RelationLoader, while insertParticipants passes 1.
     */
    suspend fun insertMessages(messages: List<db.entity.MessageEntity>) {
        androidx.room.util.performSuspending(database, false, true, RelationLoader(this, ArrayList(messages), 0))
    }

    /** Stores the participants, replacing rows with the same (threadId, userId). */
    suspend fun insertParticipants(participants: List<ParticipantEntity>) {
        androidx.room.util.performSuspending(database, false, true, RelationLoader(this, ArrayList(participants), 1))
    }

    /** Stores the participant unless the thread already holds that user. */
    suspend fun insertParticipant(participant: ParticipantEntity) {
        // The lambda receives the transaction's connection and hands it straight to the adapter.
        androidx.room.util.performSuspending(database, false, true) { sharedQueryE.insert(it, participant) }
    }

    /** Sets the thread's last_message_read_at from a read receipt. */
    suspend fun updateLastMessageReadAt(readAt: com.branelor.chat.provider.repository.remote.models.LastMessageReadAtDTO) {
        // Only the DTO's threadId and lastMessageReadAt are used; ChatReadUpdater binds them into
        // an UPDATE of chats.
        androidx.room.util.performSuspending(database, false, true, ChatReadUpdater(readAt.threadId, readAt.lastMessageReadAt))
    }
}
