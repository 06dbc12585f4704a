/*
 * Java bridge to androidx sqlite's FrameworkSQLiteDatabase, which Kotlin sees as internal to its library.
 */
package app.chat.sqlite;

import android.database.sqlite.SQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

final class FrameworkDatabases {
    private FrameworkDatabases() {}

    static SupportSQLiteDatabase wrap(SQLiteDatabase delegate) {
        return new FrameworkSQLiteDatabase(delegate);
    }
}
