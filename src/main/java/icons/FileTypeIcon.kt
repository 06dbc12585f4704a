/*
 * The file-type icon of a Compose screen: the same drawable per document kind that
 * setFileTypeIcon gives an attachment row.
 */
package icons

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.media.AttachmentKind

@Composable
fun FileTypeIcon(kind: AttachmentKind, modifier: Modifier = Modifier) {
    Image(painter = painterResource(fileTypeIconRes(kind)), contentDescription = null, modifier = modifier)
}
