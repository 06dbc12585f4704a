package dbdriver

import androidx.sqlite.SQLiteConnection

/** Opens database connections by file name (":memory:" for an in-memory database). */
interface DbDriver {
    fun openDatabase(fileName: String): SQLiteConnection
}
