package app.actions

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Pieces of the attachment cards (AttachmentListItem). */
object AttachmentComponents {
    /** A border of [width] dp in [color]. */
    @JvmStatic
    fun borderStroke(width: Float, color: Color): BorderStroke = BorderStroke(width.dp, color)
}
