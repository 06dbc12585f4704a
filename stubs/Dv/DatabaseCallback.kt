// androidx.sqlite's SupportSQLiteOpenHelper.Callback under its shrunk package (Dv).
package Dv

typealias DatabaseCallback = androidx.sqlite.db.SupportSQLiteOpenHelper.Callback
