package attachmentpreview

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter

/** The cancel button drawn over an attachment preview: its icon, tint and round background. */
data class CancelIconStyle(
    val painter: Painter,
    val tint: Color,
    val backgroundColor: Color,
    val shape: Shape,
)

/** How an attachment preview in the composer is drawn. */
data class AttachmentPreviewStyle(
    val cancelIcon: CancelIconStyle,
)
