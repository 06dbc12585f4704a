@file:JvmName("ChatComposables")
@file:JvmMultifileClass

package app.chat.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.messages.ui.AttachmentItem
import com.branelor.global.messages.ui.models.BranelorAttachment
import io.getstream.chat.android.models.User

/**
 * A chat attachment row in the compiled call form app.globalmessages.ui.ChatActionComposable (mode 0) takes: the
 * viewer second, composer and changed flags last. Hands on to app.messages.ui.AttachmentItem, which knows no
 * picked rows here.
 */
fun AttachmentItem(
    isSelecting: Boolean,
    @Suppress("UNUSED_PARAMETER") viewer: User,
    attachment: BranelorAttachment,
    onOpen: (Any?) -> Unit,
    onSelect: (Any?) -> Unit,
    onSecondaryAction: (Any?) -> Unit,
    isMine: Boolean,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
) {
    AttachmentItem(isSelecting, emptyList(), attachment, onOpen, onSelect, onSecondaryAction, isMine, modifier, composer, changed)
}
