package app.callbacks2

import a4.O_2
import app.db.migration.JsonListParser
import db.entity.ParticipantEntity
import db.entity.ReadReceiptEntity
import n4.a_2
import util.BooleanHashCombiner
import androidx.collection.ArrayMap

/**
 * Database access for chat messages, participants and read receipts.
 */
public class ChatThreadDao(
    val database: O_2,
) {
    val insertAdapterA: JsonListParser = JsonListParser(1)

    val insertAdapterB: JsonListParser = JsonListParser(0)

    val insertAdapter: MessageInsertionAdapter = MessageInsertionAdapter(this, 1)

    val sharedQueryD: EntityInsertAdapter = EntityInsertAdapter(2)

    val sharedQueryE: EntityInsertAdapter = EntityInsertAdapter(3)

    val sharedQueryF: EntityInsertAdapter = EntityInsertAdapter(4)

    /**
     * Kind 0 deletes from MessageEntity by id. MessageWriteAction relies on this.
     */
    val deleteAdapter: EntityDeleteAdapter = EntityDeleteAdapter(0)

    /**
     * Fills the value for each userId key that has a row. Keys with no row keep their current
     * value. An empty map runs no query.
     */
    fun loadParticipantsByUserId(connection: a_2, map: ArrayMap<String, ParticipantEntity?>) {
        if (map.keys.isEmpty()) {
            return
        }
        // Too many keys for one query: fetch them in batches
        if (map.size > 999) {
            a.a_2.N(map, false) {
                loadParticipantsByUserId(
                    connection = connection,
                    map = it,
                )
            }
            return
        }
        val sb = BooleanHashCombiner.startBuilder("SELECT `userId`,`threadId`,`participantId`,`first_name`,`last_name`,`email`,`avatar_url`,`type`,`wards`,`translateMessages` FROM `ParticipantEntity` WHERE `userId` IN (")
        val size = map.keys.size
        androidx.room.util.appendPlaceholders(sb, size)
        sb.append(")")
        val statement = connection.l1(sb.toString())

        // Placeholders are numbered from 1 and bound in key iteration order. The IN list must
        // therefore hold exactly one per key.
        var _argIndex = 1
        for (item in map.keys) {
            statement.W(_argIndex, item)
            _argIndex ++
        }
        try {
            val columnIndexOfUserId: Int = androidx.room.util.getColumnIndex(statement, "userId")
            // Without a userId column nothing is filled. The return still runs the finally, so the
            // statement is closed.
            if (columnIndexOfUserId == -1) {
                return
            }

            while (statement.e1()) {
                val key: String = statement.C0(columnIndexOfUserId)
                // Rows for keys outside the map are skipped. A later row with the same key
                // overwrites an earlier one.
                if (map.containsKey(key)) {
                    map.put(
                        key, ParticipantEntity(
                            statement.C0(0),
                            statement.C0(1),
                            statement.C0(2),
                            statement.C0(3),
                            statement.C0(4),
                            statement.C0(5),
                            statement.C0(6),
                            statement.C0(7),
                            statement.C0(8),
                            statement.U(9).toInt() != 0,
                        )
                    )
                }
            }
        } finally {
            statement.close()
        }
    }

    /**
     * Appends participants to each thread's list through the cross-reference join. Lists are never
     * cleared, so repeated calls add duplicates.
     */
    fun loadParticipantsByThreadId(
        connection: a_2,
        map: ArrayMap<String, MutableList<ParticipantEntity>>
    ) {
        if (map.keys.isEmpty()) {
            return
        }
        // Too many keys for one query: fetch them in batches
        if (map.size > 999) {
            a.a_2.N(map, true) { it ->
                loadParticipantsByThreadId(connection, it)
            }
            return
        }
        val sb = BooleanHashCombiner.startBuilder("SELECT `ParticipantEntity`.`userId` AS `userId`,`ParticipantEntity`.`threadId` AS `threadId`,`ParticipantEntity`.`participantId` AS `participantId`,`ParticipantEntity`.`first_name` AS `first_name`,`ParticipantEntity`.`last_name` AS `last_name`,`ParticipantEntity`.`email` AS `email`,`ParticipantEntity`.`avatar_url` AS `avatar_url`,`ParticipantEntity`.`type` AS `type`,`ParticipantEntity`.`wards` AS `wards`,`ParticipantEntity`.`translateMessages` AS `translateMessages`,_junction.`chatThreadId` FROM `ParticipantChatThreadCrossRef` AS _junction INNER JOIN `ParticipantEntity` ON (_junction.`userId` = `ParticipantEntity`.`userId`) WHERE _junction.`chatThreadId` IN (")
        val size = map.keys.size
        androidx.room.util.appendPlaceholders(sb, size)
        sb.append(")")
        val _stmt = connection.l1(sb.toString())

        var _argIndex = 1
        for (item in map.keys) {
            _stmt.W(_argIndex, item)
            _argIndex ++
        }
        try {
            while (_stmt.e1()) {
                // Column 10 is the junction's chatThreadId, the last selected column, and keys the
                // result.
                val key: String = _stmt.C0(10)
                val tmpMap = map[key]
                if (tmpMap != null) {
                    tmpMap.add(
                        ParticipantEntity(
                            _stmt.C0(0),
                            _stmt.C0(1),
                            _stmt.C0(2),
                            _stmt.C0(3),
                            _stmt.C0(4),
                            _stmt.C0(5),
                            _stmt.C0(6),
                            _stmt.C0(7),
                            _stmt.C0(8),
                            _stmt.U(9).toInt() != 0,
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
        connection: a_2,
        map: ArrayMap<String, MutableList<ReadReceiptEntity>>
    ) {
        // Appends receipts to the list of each thread_id key. Threads missing from the map are
        // ignored.
        if (map.keys.isEmpty()) {
            return
        }
        // Too many keys for one query: fetch them in batches
        if (map.size > 999) {
            a.a_2.N(map, true) { it ->
                loadReadReceipts(connection, it)
            }
            return
        }
        val sb = BooleanHashCombiner.startBuilder("SELECT `thread_id`,`message_id`,`user_id`,`read_at_timestamp` FROM `ReadReceiptEntity` WHERE `thread_id` IN (")
        val size = map.keys.size
        androidx.room.util.appendPlaceholders(sb, size)
        sb.append(")")
        val _stmt = connection.l1(sb.toString())

        var _argIndex = 1
        for (item in map.keys) {
            _stmt.W(_argIndex, item)
            _argIndex ++
        }
        try {
            val _columnIndexOfThreadId = androidx.room.util.getColumnIndex(_stmt, "thread_id")
            if (_columnIndexOfThreadId == -1) {
                return
            }
            while (_stmt.e1()) {
                val key = _stmt.C0(_columnIndexOfThreadId)
                val tmpMap = map[key]
                if (tmpMap != null) {
                    tmpMap.add(
                        ReadReceiptEntity(
                            _stmt.U(3),
                            _stmt.C0(0),
                            _stmt.C0(1),
                            _stmt.C0(2),
                        )
                    )
                }
            }
        } finally {
            _stmt.close()
        }
    }

    public suspend fun setChatReadState(
        threadId: String,
        isReadStatusUpdated: Boolean,
    ) {
        // Runs the update in a write transaction
        T4.e_2.J(
            database,
            false,
            true,
            UpdateFlagQuery(threadId, 0, isReadStatusUpdated),
        )
    }
}
