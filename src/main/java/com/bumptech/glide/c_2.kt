// Helpers under the shrunk holder the decompiled code calls them by: A, a chat user's locale (their chat language, or
// the device's); z, the index of a named column of a Room query's statement (as Room's getColumnIndexOrThrow finds it).
package com.bumptech.glide

import androidx.sqlite.SQLiteStatement
import io.getstream.chat.android.models.User
import java.util.Locale
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

object c_2 {
    /** An announcement's row in a list to pick from (app.messages.contacts.ListItemRenderer): its class, its text and author; a tap picks it. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun b(
        item: com.branelor.notification.center.ui.models.AnnouncementUI,
        onClick: () -> Unit,
        modifier: androidx.compose.ui.Modifier?,
    ) {
        androidx.compose.foundation.layout.Column(
            (modifier ?: androidx.compose.ui.Modifier).fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        ) {
            androidx.compose.material3.Text(item.className, style = androidx.compose.material3.MaterialTheme.typography.bodySmall)
            androidx.compose.material3.Text(item.content, maxLines = 2, overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis)
            androidx.compose.material3.Text(
                "${item.author.firstName} ${item.author.lastName}".trim(),
                style = androidx.compose.material3.MaterialTheme.typography.bodySmall,
            )
        }
    }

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
