// androidx.sqlite's SQLite facade under the shrunk name the decompiled open delegate uses: j runs one statement.
package l1

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

object d_2 {
    @JvmStatic
    fun j(connection: SQLiteConnection, sql: String) = connection.execSQL(sql)
}
