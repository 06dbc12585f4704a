/*
 * Room's query flow under its shrunk name (c4.l_2), as util.createTableFlow makes it: each change of the watched tables
 * (the tracker's flow) runs the block on the database, in a transaction when asked, and emits its result.
 */
package c4

import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.Callable

class l_2(
    private val tableChanges: Flow<*>,
    private val db: RoomDatabase,
    private val inTransaction: Boolean,
    private val block: bt.l_2<Any?, Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        tableChanges.collect {
            val result = if (inTransaction) db.runInTransaction(Callable { block.invoke(db) }) else block.invoke(db)
            collector.emit(result)
        }
    }
}
