/*
 * Draws one attachment card: a 56dp row with a file-type icon, the file name and an action button,
 * optionally followed by the attachment's message. The constructor fixes every input, so Content
 * only reads fields. Content extends ColumnScope and has to be called from inside a column. The
 * button hands the same attachment back through onClick, and index decides which action icon
 * appears.
 */
package app.globalmessages.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.chat.compose.ChatComposables
import app.chat.compose.fileIconForMimeType
import app.chat.compose.borderWithColor
import app.messages.colors.MessagesColors
import app.theme.Typography
import chat.model.ChatColorPalette
import com.branelor.global.messages.ui.models.BranelorAttachment
import com.launchdarkly.sdk.android.G_2
import y0.j
import io.getstream.chat.android.models.User

class AttachmentCardContent(
    private val showMessage: Boolean,
    private val attachment: BranelorAttachment,
    private val isMine: Boolean,
    private val user: User,
    private val onClick: (attachment: BranelorAttachment) -> Unit,
    private val index: Int,
) {
    @Composable
    fun ColumnScope.Content() {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The fixed 56dp height with vertical centering leaves 4dp above and below the two
                // 48dp icons, and the name text stretches into whatever width they leave.
                Row(
                    modifier = Modifier
                        .height(56.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon comes from the attachment's MIME type, and the modifier order
                    // matters: inside the 48dp box, 8dp padding leaves a 32dp square that gets the
                    // 1dp border at 20% alpha, then the inner 6dp padding shrinks the drawn glyph
                    // to 20dp so the border frames it with space around.
                    Icon(
                        painter = ChatComposables.fileIconForMimeType(attachment.attachment.mimeType),
                        contentDescription = stringResource(id = R.string.message_preview_document_content_description),
                        modifier = Modifier
                            .size(size = 48.dp)
                            .padding(8.dp)
                            .borderWithColor(
                                width = 1.dp,
                                color = ChatColorPalette.border.copy(alpha = .2f),
                                shape = RoundedCornerShape(2.dp)
                            ).padding(6.dp),
                        tint = y0.q_2.j
                    )
                    // weight(1f) gives the name the row width left after both 48dp icons, and long
                    // names stay on one line ending in an ellipsis instead of pushing the button
                    // out.
                    Text(
                        text = attachment.fileName,
                        modifier = Modifier.weight(1f),
                        color = MessagesColors.text,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = Typography.subtitleLarge
                    )
                    // Index 0 gets the primary icon and every other index, negatives included,
                    // gets the alternate one. The click passes this card's whole attachment to
                    // onClick.
                    IconButton(
                        onClick = { onClick(attachment) },
                        modifier = Modifier
                            .size(size = 48.dp)
                            .padding(8.dp),
                        content = if (index == 0) AttachmentActionIcons.primary else AttachmentActionIcons.alternate
                    )
                }
                // When showMessage is false the card ends at the row. Otherwise G_2.a receives
                // isMine, the attachment's message and user, padded 12dp at the sides and 8dp at
                // the bottom with no top gap.
                if (showMessage) {
                    G_2.a(
                        isMine,
                        attachment.message,
                        user,
                        Modifier.padding(
                            start = 12.dp,
                            top = 0.dp,
                            end = 12.dp,
                            bottom = 8.dp
                        )
                    )
                }
            }
    }
}
