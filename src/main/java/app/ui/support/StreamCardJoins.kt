/*
 * The class stream's cards as the first commit's app/attachments/ui/StreamItemsRenderer.kt calls them: a slot not
 * loaded yet is the placeholder chip (ComposeSupport.Placeholder), an announcement the built AttachmentContent and an
 * assignment the built ItemContent, called with the row's own callbacks (the renderer names them in another form).
 * A tap on a card hands the item on to the row's open callback; an assignment's card is its rf.e_2 post: title and
 * body with their translations, its attachments (files, then links) as the chat attachments the post's list reads,
 * and its due date. A tapped attachment opens through the first commit's navigation action for attachments
 * (app.navigation.NavigationDispatcher kind 12), a link tapped in a card's text through its action for an address
 * (kind 6), and a card's Download opens the attachment viewer with the item's files and its download item.
 */
package app.ui.support

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.dispatch2.LocalNavController
import app.navigation.ListNavigationDispatcher
import app.navigation.NavigationDispatcher
import com.branelor.attachments.ui.models.AttachmentUI
import io.getstream.chat.android.models.Attachment
import stream.ui.AnnouncementUI2
import stream.ui.AssignmentUI2

@Composable
fun ComposeSupport.Placeholder(modifier: Modifier = Modifier) {
    app.ui.support.Placeholder(modifier)
}

@Suppress("UNUSED_PARAMETER")
@Composable
fun AttachmentContent(
    item: AnnouncementUI2,
    onClick: (AnnouncementUI2) -> Unit,
    onAssignmentClick: (AssignmentUI2) -> Unit,
    onToggle: (String, Boolean) -> Unit,
    modifier: Modifier,
    enableTranslation: Boolean,
) {
    val open = openAttachment()
    AttachmentContent(
        item = item,
        onLinkClick = openUrl(),
        onDownloadAttachments = downloadAttachments(item.nonLinkAttachments),
        onOpenAttachment = { _, index -> item.attachments.getOrNull(index)?.let(open) },
        modifier = modifier.clickable { onClick(item) },
    )
}

@Suppress("UNUSED_PARAMETER")
@Composable
fun ItemContent(
    item: AssignmentUI2,
    isUserGuardian: Boolean,
    isRoomsSunsetAssignmentsEnabled: Boolean,
    onAnnouncementClick: (AnnouncementUI2) -> Unit,
    onAssignmentClick: (AssignmentUI2) -> Unit,
    onToggle: (String, Boolean) -> Unit,
    onItemClick: () -> Unit,
    modifier: Modifier,
    enableTranslation: Boolean,
) {
    val open = openAttachment()
    val files = remember(item) { item.attachments.map { it.toChatAttachment() } }
    val post = rf.e_2(
        item.title, item.titleTranslated, item.isTranslated, item.contentTranslation, item.content,
        files, item.dueOn,
    )
    val onOpenAttachment: (Attachment, Boolean) -> Unit = { file, _ ->
        item.attachments.getOrNull(files.indexOf(file))?.let(open)
    }
    ItemContent(
        post, true, false, openUrl(), downloadAttachments(item.nonLinkAttachments), onOpenAttachment, onItemClick,
        modifier, false, currentComposer, 0, 0,
    )
}

/** Opens one attachment of a card, as the screen's navigation action for attachments does. */
@Composable
private fun openAttachment(): (AttachmentUI) -> Unit {
    val fragment = LocalNavController.current
    return { NavigationDispatcher(12, fragment)(listOf(it)) }
}

/** Opens an address tapped in a card's text, as the first commit's navigation action for addresses does. */
@Composable
private fun openUrl(): (String) -> Unit {
    val fragment = LocalNavController.current
    return { NavigationDispatcher(6, fragment)(it) }
}

/**
 * A card's Download: the attachment viewer over the item's files from the first, with its download item, through the
 * first commit's action for it (ListNavigationDispatcher kind 1, as the details page opens a file); a card of links
 * alone has none.
 */
@Composable
private fun downloadAttachments(files: List<AttachmentUI>): (List<Attachment>) -> Unit {
    val fragment = LocalNavController.current
    return { if (files.isNotEmpty()) ListNavigationDispatcher(1, fragment)(files, 0) }
}

/** A stream attachment as a chat attachment: its name as the title, its address as the asset. */
fun AttachmentUI.toChatAttachment(): Attachment =
    Attachment(title = fileName, name = fileName, assetUrl = url, mimeType = mimeType, thumbUrl = thumbnail)
