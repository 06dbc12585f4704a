// androidx.sqlite's SupportSQLiteOpenHelper under its shrunk package (o4).
package o4

typealias DatabaseOpenHelper = androidx.sqlite.db.SupportSQLiteOpenHelper
