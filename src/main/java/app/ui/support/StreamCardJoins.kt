/*
 * The class stream's cards as the first commit's app/attachments/ui/StreamItemsRenderer.kt calls them: a slot not
 * loaded yet is the placeholder chip (ComposeSupport.Placeholder), an announcement the built AttachmentContent and an
 * assignment the built ItemContent, called with the row's own callbacks (the renderer names them in another form).
 * A tap on a card hands the item on to the row's open callback; an assignment's card is its rf.e_2 post: title and
 * body with their translations, its attachments and due date.
 */
package app.ui.support

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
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
    AttachmentContent(
        item = item,
        onLinkClick = {},
        onDownloadAttachments = {},
        onOpenAttachment = { _, _ -> },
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
    val post = rf.e_2(
        item.title, item.titleTranslated, item.isTranslated, item.contentTranslation, item.content,
        item.attachments, item.dueOn,
    )
    ItemContent(post, true, false, {}, {}, { _, _ -> }, onItemClick, modifier, false, currentComposer, 0, 0)
}
