// A prepared query's arguments: binder binds them to the statement before it runs.
package app.room

import androidx.sqlite.SQLiteStatement

class SqlCallback(val binder: (SQLiteStatement) -> Unit)
