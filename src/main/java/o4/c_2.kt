// The SQLite open helper under its shrunk name.
package o4

typealias c_2 = androidx.sqlite.db.SupportSQLiteOpenHelper
