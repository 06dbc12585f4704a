// ChatUiHelpers (com/bumptech/glide/ChatUiHelpers.kt) under the shrunk holder the decompiled code calls it by: A, a chat
// user's locale; a, a floating add button; b, an announcement's row; c, a loading row of the announcements; e and f, a document's options sheet
// and its rows; z, the index of a named column of a Room query's statement.
package com.bumptech.glide

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.sqlite.SQLiteStatement
import com.branelor.materials.documents.ui.models.DocumentOptions
import com.branelor.notification.center.ui.models.AnnouncementUI
import io.getstream.chat.android.models.User
import java.util.Locale

object c_2 {
    /** A floating add button (the documents list's, app/documents/ui/ComposeContent kind 9): ChatUiHelpers' ClickableAction. */
    @JvmStatic
    fun a(onClick: () -> Unit, modifier: Modifier?, containerColor: Long, contentColor: Long, composer: Composer, changed: Int) =
        ChatUiHelpers.ClickableAction(onClick, modifier, containerColor, contentColor, composer, changed)

    /** A loading row of the announcements list (app.announcements.ItemsContent): ChatUiHelpers' PlaceholderContent. */
    @JvmStatic
    @Composable
    fun c(modifier: Modifier?) = ChatUiHelpers.PlaceholderContent(modifier, currentComposer, 0)

    /**
     * A document's options sheet (app/documents/ui/DocumentOptionsContent.java restarts it), drawn into [composer]:
     * ChatUiHelpers' DocumentOptionsSheet; its callbacks take the options (and a share's title and text).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(
        documentOptions: DocumentOptions,
        isPreviewer: Boolean,
        onDownloadDocument: (Int) -> Unit,
        onViewDetails: (Int) -> Unit,
        onShareText: (Int, Int) -> Unit,
        onOpenLink: (Int) -> Unit,
        onClose: () -> Unit,
        modifier: Modifier?,
        sheetState: androidx.compose.material3.SheetState,
        isEmpty: Boolean,
        composer: Composer,
        changed: Int,
    ) = ChatUiHelpers.DocumentOptionsSheet(
        documentOptions, isPreviewer, onDownloadDocument as (DocumentOptions) -> Unit, onViewDetails as (DocumentOptions) -> Unit,
        onShareText as (String, String) -> Unit, onOpenLink as (DocumentOptions) -> Unit, onClose, modifier, sheetState, isEmpty,
        composer, changed,
    )

    /** The options sheet's rows (app/documents/ui/DocumentsScreenContent.java restarts them): ChatUiHelpers' DocumentDetails. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun f(
        options: DocumentOptions,
        isEmpty: Boolean,
        shouldDisableDownload: Boolean,
        onShareText: (Int, Int) -> Unit,
        onDownloadDocument: (Int) -> Unit,
        onViewDetails: (Int) -> Unit,
        onOpenLink: (Int) -> Unit,
        onClose: () -> Unit,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) = ChatUiHelpers.DocumentDetails(
        options, isEmpty, shouldDisableDownload, onShareText as (String, String) -> Unit,
        onDownloadDocument as (DocumentOptions) -> Unit, onViewDetails as (DocumentOptions) -> Unit,
        onOpenLink as (DocumentOptions) -> Unit, onClose, modifier, composer, changed,
    )

    /** An announcement's row (app.messages.contacts.ListItemRenderer): ChatUiHelpers' AnnouncementItem. */
    @JvmStatic
    @Composable
    fun b(item: AnnouncementUI, onClick: () -> Unit, modifier: Modifier?) =
        ChatUiHelpers.AnnouncementItem(item, onClick, modifier, currentComposer, 0)

    @JvmStatic
    fun A(user: User?): Locale = ChatUiHelpers.userLocale(user)

    @JvmStatic
    fun z(statement: SQLiteStatement, name: String): Int = ChatUiHelpers.requireColumnIndex(statement, name)
}
