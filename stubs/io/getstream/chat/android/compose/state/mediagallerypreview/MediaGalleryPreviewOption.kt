// Stand-in for the chat SDK's media gallery option (one entry of the gallery's options menu): its title and colours,
// icon, the action it stands for and whether it can be picked.
package io.getstream.chat.android.compose.state.mediagallerypreview

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

data class MediaGalleryPreviewOption(
    val title: String,
    val titleColor: Color,
    val iconPainter: Painter,
    val iconColor: Color,
    val action: Any,
    val isEnabled: Boolean,
)
