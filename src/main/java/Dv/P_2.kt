// The SQLite open helper's callback under its shrunk name.
package Dv

typealias P_2 = androidx.sqlite.db.SupportSQLiteOpenHelper.Callback
