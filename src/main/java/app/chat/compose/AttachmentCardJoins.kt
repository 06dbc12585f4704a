/*
 * ChatComposables' pieces under the names a file card's content (app/globalmessages/ui AttachmentCardContent.kt) calls
 * them by: fileIconForMimeType is the file's icon for its MIME type (attachmentIcon), borderWithColor a border of
 * [width] in [color] around [shape].
 */
package app.chat.compose

import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp

@Composable
fun ChatComposables.Companion.fileIconForMimeType(mimeType: String?): Painter =
    ChatComposablesClass.attachmentIcon(mimeType, currentComposer)

fun Modifier.borderWithColor(width: Dp, color: Color, shape: Shape): Modifier = border(width, color, shape)
