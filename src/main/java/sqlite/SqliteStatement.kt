/* androidx.sqlite's statement under the name com/bumptech/glide/ChatUiHelpers.kt's column lookups use. */
package sqlite

typealias SqliteStatement = androidx.sqlite.SQLiteStatement
