/*
 * Compose graphics helpers under their shrunk holder name (y0.m_2): the rectangle shape (a), a packed color from an
 * ARGB int (c) or long (d), a new Paint (h), blend-mode equality (p), the packed size of a rect (B) and luminance (y). Most files agree on this holder (y0.m_2.a as a shape in 18 places, y0.m_2.y in 22); an
 * Outline as a type is y0.ShapeOutline (stubs/y0).
 */
package y0

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.luminance

object m_2 {
    @JvmField
    val a: Shape = RectangleShape

    /** The packed color of an ARGB int. */
    @JvmStatic
    fun c(argb: Int): Long = Color(argb).value.toLong()

    /** The relative luminance of a packed color. */
    @JvmStatic
    fun y(color: Long): Float = Color(color.toULong()).luminance()

    /** The packed color of an ARGB long (Color(Long)). */
    @JvmStatic
    fun d(argb: Long): Long = Color(argb).value.toLong()

    /** A new Compose paint. */
    @JvmStatic
    fun h(): Paint = Paint()

    /** Whether two blend modes (their int values) are the same (BlendMode.equals-impl0). */
    @JvmStatic
    fun p(first: Int, second: Int): Boolean = first == second

    /** The packed size of [rect]. */
    @JvmStatic
    fun B(rect: Rect): Long = Size(rect.width, rect.height).packedValue
}
