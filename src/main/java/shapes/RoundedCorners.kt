/* RoundedCornerShape by its radius in dp, as com/bumptech/glide/ChatUiHelpers.kt builds its button shapes. */
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object RoundedCorners {
    @JvmStatic
    fun shape(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
