package roomdb

import androidx.room.RoomSQLiteQuery

/** Pooled queries with bind arguments. */
object BoundQuery {
    @JvmStatic
    fun acquire(argumentCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argumentCount)
}
