// Room's DBUtil under the shrunk name the decompiled open delegate uses: t drops the FTS sync triggers.
package T4

import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection

object e_2 {
    @JvmStatic
    fun t(connection: SQLiteConnection) = dropFtsSyncTriggers(connection)
}
