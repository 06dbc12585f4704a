/*
 * The options sheet of a chat attachment, as AttachmentOptionsContent shows it: one row per option in [messageId];
 * a tap hands the attachment and the option to [campaigns], and closing the sheet calls [options].
 */
package app.chat.ui9

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.models.Attachment

@Composable
fun AttachmentOptionsSheet(
    attachment: Attachment,
    messageId: List<Any?>,
    campaigns: (Any?, Any?) -> Unit,
    options: () -> Unit,
    callInfoCallback: (() -> Unit)?,
) {
    ModalBottomSheet(onDismissRequest = options) {
        Column(Modifier.padding(bottom = 24.dp)) {
            messageId.forEach { option ->
                Text(
                    text = option.toString(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { campaigns(attachment, option) }
                        .padding(horizontal = 24.dp, vertical = 16.dp),
                )
            }
        }
    }
}
