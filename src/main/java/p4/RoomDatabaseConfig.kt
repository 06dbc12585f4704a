package p4

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

/**
 * The open helper of a database on the platform's SQLite: the database [name] (in memory when
 * null), opened for [callback]; [useNoBackupDirectory] keeps the file out of backups.
 */
class RoomDatabaseConfig(
    context: Context?,
    name: String?,
    callback: SupportSQLiteOpenHelper.Callback?,
    useNoBackupDirectory: Boolean,
    allowDataLossOnRecovery: Boolean,
) : SupportSQLiteOpenHelper by FrameworkSQLiteOpenHelperFactory().create(
    SupportSQLiteOpenHelper.Configuration.builder(requireNotNull(context) { "A database needs a context" })
        .name(name)
        .callback(requireNotNull(callback) { "A database needs a callback" })
        .noBackupDirectory(useNoBackupDirectory)
        .allowDataLossOnRecovery(allowDataLossOnRecovery)
        .build()
)
