/*
 * The framework database wrapper under the name InterpolatingCurve.getOrCreateDatabase caches: androidx sqlite's
 * FrameworkSQLiteDatabase over [delegate].
 */
package app.chat.sqlite

import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

class FrameworkDatabase(val delegate: SQLiteDatabase) : SupportSQLiteDatabase by FrameworkDatabases.wrap(delegate)
