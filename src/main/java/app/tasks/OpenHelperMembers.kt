@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

/*
 * FrameworkSQLiteOpenHelper's members that TaskRunner's kind 6 (the helper's lazy open: a database
 * under noBackupFilesDir when asked, then write-ahead logging as configured) reads under the names
 * it uses. The helper keeps them private and its inner open helper is internal to sqlite-framework,
 * so they are reached by reflection. FrameworkSQLiteOpenHelper itself is internal to sqlite-framework.
 */
package app.tasks

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper

private fun FrameworkSQLiteOpenHelper.privateField(name: String): Any? =
    FrameworkSQLiteOpenHelper::class.java.getDeclaredField(name).also { it.isAccessible = true }.get(this)

internal val FrameworkSQLiteOpenHelper.name: String? get() = databaseName
internal val FrameworkSQLiteOpenHelper.context: Context get() = privateField("context") as Context
internal val FrameworkSQLiteOpenHelper.callback: SupportSQLiteOpenHelper.Callback
    get() = privateField("callback") as SupportSQLiteOpenHelper.Callback
internal val FrameworkSQLiteOpenHelper.useNoBackupDir: Boolean get() = privateField("useNoBackupDirectory") as Boolean
internal val FrameworkSQLiteOpenHelper.allowDataLoss: Boolean get() = privateField("allowDataLossOnRecovery") as Boolean
internal val FrameworkSQLiteOpenHelper.writeAheadLogging: Boolean get() = privateField("writeAheadLoggingEnabled") as Boolean

/**
 * sqlite-framework's own open helper for [name] (a path, or a name under the app's databases),
 * with a fresh database reference holder as FrameworkSQLiteOpenHelper gives it; [dbRef] is the
 * caller's holder, which the library's helper does not take.
 */
@Suppress("UNUSED_PARAMETER")
internal fun ConfiguredOpenHelper(
    context: Context, name: String?, dbRef: Any?, callback: SupportSQLiteOpenHelper.Callback, allowDataLoss: Boolean,
): SQLiteOpenHelper {
    val holderClass = Class.forName("androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper\$DBRefHolder")
    val databaseClass = Class.forName("androidx.sqlite.db.framework.FrameworkSQLiteDatabase")
    val holder = holderClass.getDeclaredConstructor(databaseClass).also { it.isAccessible = true }.newInstance(null)
    val helperClass = Class.forName("androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper\$OpenHelper")
    return helperClass.getDeclaredConstructor(
        Context::class.java, String::class.java, holderClass, SupportSQLiteOpenHelper.Callback::class.java,
        Boolean::class.javaPrimitiveType,
    ).also { it.isAccessible = true }.newInstance(context, name, holder, callback, allowDataLoss) as SQLiteOpenHelper
}
