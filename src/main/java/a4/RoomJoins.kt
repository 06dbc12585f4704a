/*
 * Room under the shrunk names util's WorkManager and table-flow copies use: j is a database's invalidation tracker and
 * b its flow of changed tables for the given names (emitting the start state when asked); L_2 a database builder whose
 * settings are set as fields (d callbacks, f query executor, h open-helper factory, i main-thread queries allowed,
 * p migration required, q destructive migration on downgrade), a adds a migration and b builds; f_2.c starts a
 * builder for a named database.
 */
package a4

import android.content.Context
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Executor

fun RoomDatabase.j(): InvalidationTracker = invalidationTracker

fun InvalidationTracker.b(tableNames: Array<String>, emitInitialState: Boolean): Flow<Set<String>> =
    createFlow(*tableNames, emitInitialState = emitInitialState)

class L_2(
    private val context: Context,
    private val klass: Class<out RoomDatabase>,
    private val name: String?,
) {
    @JvmField var d: MutableList<RoomDatabase.Callback> = ArrayList()
    @JvmField var f: Executor? = null
    @JvmField var h: SupportSQLiteOpenHelper.Factory? = null
    @JvmField var i: Boolean = false
    @JvmField var p: Boolean = true
    @JvmField var q: Boolean = false
    private val migrations = ArrayList<Migration>()

    fun a(migration: Migration): L_2 {
        migrations.add(migration)
        return this
    }

    fun b(): RoomDatabase {
        val builder = if (name == null) Room.inMemoryDatabaseBuilder(context, klass) else Room.databaseBuilder(context, klass, name)
        d.forEach { builder.addCallback(it) }
        f?.let { builder.setQueryExecutor(it) }
        h?.let { builder.openHelperFactory(it) }
        if (i) builder.allowMainThreadQueries()
        if (migrations.isNotEmpty()) builder.addMigrations(*migrations.toTypedArray())
        if (!p) builder.fallbackToDestructiveMigration(q)
        else if (q) builder.fallbackToDestructiveMigrationOnDowngrade(true)
        return builder.build()
    }
}

object f_2 {
    @JvmStatic
    fun c(context: Context, klass: Class<out RoomDatabase>, name: String): L_2 {
        require(name.isNotBlank()) { "Cannot build a database with null or empty name." }
        return L_2(context, klass, name)
    }
}
