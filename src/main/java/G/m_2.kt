// Compose foundation's Arrangement under its shrunk name (G.m_2): the fixed arrangements and spacedBy.
package G

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp

object m_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val d: Arrangement.Vertical = Arrangement.Bottom
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

    /** spacedBy(space) in both directions; [space] in dp. */
    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))

    /** spacedBy(space, alignment) for a row; [space] in dp. */
    @JvmStatic
    fun h(space: Float, alignment: Alignment.Horizontal): Arrangement.Horizontal = Arrangement.spacedBy(Dp(space), alignment)

    /** spacedBy(space, alignment) for a column; [space] in dp. */
    @JvmStatic
    fun i(space: Float, alignment: Alignment.Vertical): Arrangement.Vertical = Arrangement.spacedBy(Dp(space), alignment)

    /** spacedBy(space) with a whole-dp space. */
    @JvmStatic
    fun g(space: Int): Arrangement.HorizontalOrVertical = g(space.toFloat())
}
