package dbdriver

typealias DbConnection = androidx.sqlite.SQLiteConnection
