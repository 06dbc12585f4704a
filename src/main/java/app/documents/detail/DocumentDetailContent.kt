/*
 * Renders a document's details in Compose from one DocumentDetail. The full panel stacks label and
 * value pairs top to bottom in one Column, styled through ChatUtils.currentStreamConfig(). The
 * groups and size sections appear only when the data allows them. The label wording depends on
 * isFolder and mimeType, and the short branch reuses the items or file-size choice with another
 * style.
 */
package app.documents.detail

import U.J2_2
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.chat.util5.ChatUtils
import avatar.Circle
import com.branelor.materials.documents.R
import com.branelor.materials.documents.ui.models.DocumentDetail
import com.google.android.gms.internal.measurement.D1_2
import extensions.isNotNullEmptyList

// Branch 0 draws the whole detail panel; any other branch only the size or item-count label.
@Composable
fun DocumentDetailContent(documentDetail: DocumentDetail, branch: Int) {
    // Every value other than 0, negative ones included, falls to the else branch.
    when (branch) {
        0 -> {
            // The panel has 16 dp of padding on all sides. Each section after the name starts 24
            // dp down, and each value sits 8 dp under its label.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            ) {
                Text(
                    text = stringResource(id = R.string.title),
                    style = ChatUtils.currentStreamConfig().labelStyle
                )
                Text(
                    text = documentDetail.name,
                    modifier = Modifier.padding(top = 8.dp),
                    style = ChatUtils.currentStreamConfig().valueStyle
                )
                // R.string.assigned_to is used only for a non-folder whose mimeType is exactly
                // "forms". A folder always gets shared_with, even when its mimeType is "forms".
                // For example, isFolder=false with mimeType="pdf" also gives shared_with.
                Text(
                    text = if (documentDetail.isFolder || documentDetail.mimeType != "forms") {
                        stringResource(id = R.string.shared_with)
                    } else {
                        stringResource(id = R.string.assigned_to)
                    },
                    modifier = Modifier.padding(top = 24.dp),
                    style = ChatUtils.currentStreamConfig().labelStyle
                )
                Row(
                    modifier = Modifier.padding(top = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Circle(
                        text = D1_2.Y0(documentDetail.owner.name),
                        size = 48f,
                    )
                    Column(modifier = Modifier.padding(start = 12.dp)) {
                        // Name and email are each cut to one line with an ellipsis, so a long
                        // value cannot wrap the row.
                        Text(
                            text = documentDetail.owner.name,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = ChatUtils.currentStreamConfig().labelStyle
                        )
                        Text(
                            text = documentDetail.owner.email,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = ChatUtils.currentStreamConfig().captionStyle
                        )
                    }
                }
                // The groups heading and its icon row are drawn only when groups passes
                // isNotNullEmptyList; otherwise the size or created section follows directly.
                if (documentDetail.groups.isNotNullEmptyList()) {
                    Text(
                        text = stringResource(id = R.string.groups),
                        modifier = Modifier.padding(top = 24.dp),
                        style = ChatUtils.currentStreamConfig().labelStyle
                    )
                    Row(
                        modifier = Modifier.padding(top = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A null contentDescription makes accessibility services skip the icon,
                        // leaving the group text as the only readable part.
                        Image(
                            painter = painterResource(id = R.drawable.ic_groups_big),
                            contentDescription = null,
                            modifier = Modifier.width(48.dp)
                        )
                        Text(
                            text = documentDetail.groups,
                            modifier = Modifier.padding(start = 12.dp),
                            style = ChatUtils.currentStreamConfig().labelStyle
                        )
                    }
                }
                // Links get no size or item-count section. For any other mimeType the label
                // switches on isFolder, while the value is always documentDetail.size, shown under
                // either label.
                if (documentDetail.mimeType != "link") {
                    Text(
                        text = if (documentDetail.isFolder) {
                            stringResource(id = R.string.items)
                        } else {
                            stringResource(id = R.string.file_size)
                        },
                        modifier = Modifier.padding(top = 24.dp),
                        style = ChatUtils.currentStreamConfig().labelStyle
                    )
                    Text(
                        text = documentDetail.size,
                        modifier = Modifier.padding(top = 8.dp),
                        style = ChatUtils.currentStreamConfig().valueStyle
                    )
                }
                // The created date is always shown last, as the createdAt string with no
                // formatting here.
                Text(
                    text = stringResource(id = R.string.created),
                    modifier = Modifier.padding(top = 24.dp),
                    style = ChatUtils.currentStreamConfig().labelStyle
                )
                Text(
                    text = documentDetail.createdAt,
                    modifier = Modifier.padding(top = 8.dp),
                    style = ChatUtils.currentStreamConfig().valueStyle
                )
            }
        }
        else -> {
            // This uses the same isFolder label choice, but with no mimeType check, so a link
            // still gets a label here. Only the label is drawn, with no value, styled by
            // J2_2.b.current.b.
            Text(
                text = if (documentDetail.isFolder) {
                    stringResource(id = R.string.items)
                } else {
                    stringResource(id = R.string.file_size)
                },
                style = J2_2.b.current.b
            )
        }
    }
}
