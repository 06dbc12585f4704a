// An opened SQLite database (androidx.sqlite's SupportSQLiteDatabase) under the name the open callback uses.
package app.storage

typealias DatabaseSession = androidx.sqlite.db.SupportSQLiteDatabase
