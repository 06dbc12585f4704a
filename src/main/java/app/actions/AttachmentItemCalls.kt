/*
 * A chat attachment row in the compiled call form app.account.SwitchingInvoker restarts it by (composer and
 * changed flags last), handing on to app.messages.ui.AttachmentItem outside of picking: a tap (or a long press)
 * hands the attachment to onClick. isMine tells whether the viewer sent it; the viewer is passed as well.
 */
package app.actions

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.messages.ui.AttachmentItem
import com.branelor.global.messages.ui.models.BranelorAttachment
import io.getstream.chat.android.models.User

fun attachmentItem(
    isMine: Boolean,
    attachment: BranelorAttachment,
    @Suppress("UNUSED_PARAMETER") viewer: User,
    onClick: (Any?) -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) {
    AttachmentItem(false, emptyList(), attachment, onClick, onClick, {}, isMine, modifier, composer, changed)
}
