// Helpers under the shrunk holder the decompiled code calls them by: A, a chat user's locale (their chat language, or
// the device's); c, a loading row of the announcements; e and f, a document's options sheet and its rows; z, the
// index of a named column of a Room query's statement (as Room's getColumnIndexOrThrow finds it).
package com.bumptech.glide

import androidx.sqlite.SQLiteStatement
import io.getstream.chat.android.models.User
import java.util.Locale
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

object c_2 {
    /** A loading row of the announcements list (app.announcements.ItemsContent): the skeleton's two bars. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun c(modifier: androidx.compose.ui.Modifier?) {
        androidx.compose.foundation.layout.Box(modifier ?: androidx.compose.ui.Modifier) {
            app.announcements.ShimmerPlaceholderContent.content()
        }
    }

    /**
     * A document's options sheet (app/documents/ui/DocumentOptionsContent.java restarts it), drawn into [composer]: a
     * bottom sheet over [sheetState] holding the first commit's DocumentOptionsSheetContent; dismissing it runs [onClose].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun e(
        documentOptions: com.branelor.materials.documents.ui.models.DocumentOptions,
        isPreviewer: Boolean,
        onDownloadDocument: (Int) -> Unit,
        onViewDetails: (Int) -> Unit,
        onShareText: (Int, Int) -> Unit,
        onOpenLink: (Int) -> Unit,
        onClose: () -> Unit,
        modifier: androidx.compose.ui.Modifier?,
        sheetState: androidx.compose.material3.SheetState,
        isEmpty: Boolean,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val sheet: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.material3.ModalBottomSheet(
                onDismissRequest = onClose,
                modifier = modifier ?: androidx.compose.ui.Modifier,
                sheetState = sheetState,
            ) {
                app.documents.ui.DocumentOptionsSheetContent(
                    documentOptions, isPreviewer, isEmpty, onShareText, onDownloadDocument, onViewDetails, onOpenLink, onClose,
                    androidx.compose.ui.Modifier,
                ).invoke(this)
            }
        }
        (sheet as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }

    /** The options sheet's rows (app.documents.ui.DocumentOptionsSheet), as DocumentsScreenContent.java restarts them. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun f(
        options: com.branelor.materials.documents.ui.models.DocumentOptions,
        isVisible: Boolean,
        isEnabled: Boolean,
        onDismissRequest: (Int, Int) -> Unit,
        onOptionSelected: (Int) -> Unit,
        onActionSelected: (Int) -> Unit,
        onShareSelected: (Int) -> Unit,
        onClose: () -> Unit,
        modifier: androidx.compose.ui.Modifier,
    ) = app.documents.ui.DocumentOptionsSheet(
        options, isVisible, onDismissRequest, onOptionSelected, onActionSelected, onShareSelected, onClose, modifier, isEnabled,
    )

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
