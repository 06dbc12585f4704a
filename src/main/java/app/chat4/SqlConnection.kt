package app.chat4

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteQuery

/** Runs a query on a Room database (copying the cursor into memory when [maybeCopy] is set). */
object SqlConnection {
    @JvmStatic
    fun query(database: RoomDatabase, query: SupportSQLiteQuery, maybeCopy: Boolean): Cursor =
        query(database, query, maybeCopy, null)
}
