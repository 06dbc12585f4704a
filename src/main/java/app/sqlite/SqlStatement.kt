// androidx.sqlite's SQLiteStatement under the name the query callbacks use.
package app.sqlite

typealias SqlStatement = androidx.sqlite.SQLiteStatement
