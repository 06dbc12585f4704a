// Helpers under the shrunk holder the decompiled code calls them by: A, a chat user's locale (their chat language, or
// the device's); z, the index of a named column of a Room query's statement (as Room's getColumnIndexOrThrow finds it).
package com.bumptech.glide

import androidx.sqlite.SQLiteStatement
import io.getstream.chat.android.models.User
import java.util.Locale

object c_2 {
    @JvmStatic
    fun A(user: User?): Locale =
        user?.language?.takeIf { it.isNotEmpty() }?.let(Locale::forLanguageTag) ?: Locale.getDefault()

    @JvmStatic
    fun z(statement: SQLiteStatement, name: String): Int {
        val columns = List(statement.getColumnCount()) { statement.getColumnName(it) }
        val index = columns.indexOf(name).takeIf { it >= 0 } ?: columns.indexOf("`$name`")
        require(index >= 0) { "Column '$name' does not exist. Available columns: $columns" }
        return index
    }
}
