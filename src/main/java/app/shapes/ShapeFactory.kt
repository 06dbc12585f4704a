/*
 * Gives shared Compose shapes: one circle, and rounded-corner shapes whose corner radius is given
 * as a dp value.
 */
package app.shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object ShapeFactory {
    /**
     * Exposed as a plain field, so Java callers read it without a getter.
     */
    @JvmField
    val circle: Shape = CircleShape

    /** All corners rounded by [radius] dp. */
    @JvmStatic
    fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
