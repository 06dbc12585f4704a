// The SQLite open-helper factory under its shrunk name: d makes a helper from a configuration.
package o4

import androidx.sqlite.db.SupportSQLiteOpenHelper

fun interface b_2 {
    fun d(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper
}
