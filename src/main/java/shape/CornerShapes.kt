/* Compose foundation's rounded corner shape under the name app/oblevel/CardContent.kt builds its buttons' shapes with. */
package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object CornerShapes {
    /** All four corners rounded by [radius] dp. */
    @JvmStatic
    fun shape(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
