// A prepared SQLite statement under the package StringJoiner imports it from (as app.database does).
package app.sqlite

import androidx.sqlite.SQLiteStatement

typealias SqlStatement = SQLiteStatement

/** The integer value of column [index] of the current row. */
fun SQLiteStatement.getColumn(index: Int): Long = getLong(index)
