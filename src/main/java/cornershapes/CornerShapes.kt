/* Rounded corner shapes by their radii in dp (shapes.RoundedCorners, shapes.Shapes), as app/chat/util3/ChatUtilsKt.kt builds them. */
package cornershapes

import androidx.compose.foundation.shape.RoundedCornerShape

object CornerShapes {
    @JvmStatic
    fun rounded(radius: Float): RoundedCornerShape = shapes.RoundedCorners.shape(radius)

    /** The four corners' radii (top start, top end, bottom end, bottom start); a corner left at its default is 0, square. */
    @JvmStatic
    fun roundedCorners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, defaults: Int): RoundedCornerShape =
        shapes.Shapes.rounded(topStart, topEnd, bottomEnd, bottomStart, defaults)
}
