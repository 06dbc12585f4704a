// A prepared SQLite statement under the package the first commit's merged callbacks import it from (as app.sqlite does).
package app.database

typealias SqlStatement = androidx.sqlite.SQLiteStatement
