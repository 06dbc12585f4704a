package app.actions

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.compose.ui.theme.ChatTheme

/** Pieces of the attachment cards (AttachmentListItem) and of the file upload row (AttachmentFileInfo). */
object AttachmentComponents {
    /** A border of [width] dp in [color]. */
    @JvmStatic
    fun borderStroke(width: Float, color: Color): BorderStroke = BorderStroke(width.dp, color)

    /** How much of an upload has gone ([uploaded] of [total] bytes), in the footnote style: "1 KB / 2 KB". */
    @JvmStatic
    fun uploadProgress(uploaded: Long, total: Long, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Text(
                text = mv.d_2.x(uploaded) + " / " + mv.d_2.x(total),
                color = ChatTheme.colors.textLowEmphasis,
                style = ChatTheme.typography.footnote,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
