package app.chat.ui5

import android.app.Activity
import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.messages.selected.Initialize
import app.messages.selected.SelectedMessageViewModel
import com.branelor.attachments.ui.models.AttachmentUI
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState

/**
 * Shared chat helpers under the name their callers use. [downloadAttachment] hands an attachment to
 * the system's download manager, into Downloads (the attachment viewer's and the class list's
 * download, once the storage permission is answered).
 */
object ChatComposables {

    /** Downloads [attachment] into Downloads under its file name; a null attachment does nothing. */
    fun downloadAttachment(attachment: AttachmentUI?, activity: Activity) {
        if (attachment == null || attachment.url.isEmpty()) return
        val manager = activity.getSystemService(DownloadManager::class.java) ?: return
        manager.enqueue(
            DownloadManager.Request(Uri.parse(attachment.url))
                .setTitle(attachment.fileName)
                .setMimeType(attachment.mimeType.ifEmpty { null })
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, attachment.fileName),
        )
    }
    /**
     * A message row in the compiled call form app.globalmessages.ui.ChatActionComposable (mode 1) takes (composer
     * and changed flags last): the message's text; a tap hands the message to [onClick], a long press sets the
     * selected-message view model to this item and runs [onLongPress]. The two flags, the helpers and the viewer
     * are taken as the call gives them; the row reads none of them.
     */
    @JvmStatic
    fun MessageItemContent(
        @Suppress("UNUSED_PARAMETER") flagA: Boolean,
        @Suppress("UNUSED_PARAMETER") flagB: Boolean,
        messageItem: MessageItemState,
        @Suppress("UNUSED_PARAMETER") chatUtils: chat.ui.util.ChatUtils,
        @Suppress("UNUSED_PARAMETER") viewer: User,
        onClick: (Message) -> Unit,
        selectedMessageViewModel: SelectedMessageViewModel,
        onLongPress: () -> Unit,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) {
        val content: @Composable () -> Unit = { MessageRow(messageItem, onClick, selectedMessageViewModel, onLongPress) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun MessageRow(
        messageItem: MessageItemState,
        onClick: (Message) -> Unit,
        selectedMessageViewModel: SelectedMessageViewModel,
        onLongPress: () -> Unit,
    ) {
        Text(
            text = messageItem.message.text,
            style = MaterialTheme.typography.bodyLarge,
            modifier = Modifier.fillMaxWidth()
                .combinedClickable(onLongClick = {
                    selectedMessageViewModel.onEvent(Initialize(messageItem))
                    onLongPress()
                }) { onClick(messageItem.message) }
                .padding(horizontal = 16.dp, vertical = 12.dp),
        )
    }
}
