// The content scale for which the Glide request crops to fill its bounds (ContentScale.Crop).
package actions

import androidx.compose.ui.layout.ContentScale

object DefaultActions {
    @JvmField
    val instance: ContentScale = ContentScale.Crop
}
