package app.chat4;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Room's query helper for the work query callables. */
public final class ChatUtilsKt {
    private ChatUtilsKt() {
    }

    /**
     * Runs the query on the database; with maybeCopy, a cursor whose window may not hold all rows is
     * copied into memory first, so it can be read inside a transaction.
     */
    public static Cursor queryWithCopiedWindow(RoomDatabase database, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(database, query, maybeCopy, null);
    }
}
