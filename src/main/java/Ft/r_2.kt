// The SQLite open helper's configuration under its shrunk name.
package Ft

typealias r_2 = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration
