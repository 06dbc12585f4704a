/*
 * Adapts the thread DAO's three bulk relation loaders to one function of a map. The constructor
 * fixes the DAO, the connection and a selector. Selector 0 loads participants by thread id, 1
 * loads participants by user id, and any other value loads read receipts. Every call returns Unit.
 */
package app.callbacks2

import androidx.collection.ArrayMap
import db.entity.ParticipantEntity
import androidx.sqlite.SQLiteConnection as SqlConnection

class MapLoader(
    private val repository: ChatThreadDao,
    private val connection: SqlConnection,
    private val selector: Int,
) : Function1<Any?, Any?> {
    /**
     * The cast checks only that the argument is an ArrayMap, not its key and value types. A map of
     * the wrong element types gets past this line and fails only where its entries are used.
     */
    override fun invoke(map: Any?): Any? =
        when (selector) {
            0 -> {
                repository
                    .loadParticipantsByThreadId(
                        connection,
                        map as ArrayMap<String, MutableList<ParticipantEntity>>,
                    )
                Unit
            }
            1 -> {
                repository
                    .loadParticipantsByUserId(
                        connection,
                        map as ArrayMap<String, ParticipantEntity?>,
                    )
                Unit
            }
            else -> {
                repository
                    .loadReadReceipts(
                        connection,
                        map as ArrayMap<String, MutableList<db.entity.ReadReceiptEntity>>,
                    )
                Unit
            }
        }
}
