/*
 * Compose foundation layout's pieces under the names com/bumptech/glide/ChatUiHelpers.kt builds its rows and columns
 * with: Arrangements (top, start, spacedBy), the Column and Row measure policies (G.A_2, G.E0_2) and Spacer (G.d_2.b).
 */
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

object Arrangements {
    @JvmField
    val top: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val start: Arrangement.Horizontal = Arrangement.Start

    /** [space] dp between the children, the group placed by [alignment]. */
    @JvmStatic
    fun spacedBy(space: Float, alignment: Alignment.Horizontal): Arrangement.Horizontal = Arrangement.spacedBy(space.dp, alignment)
}

object ColumnMeasure {
    @JvmStatic
    fun policy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        G.A_2.a(arrangement, alignment, composer, changed)
}

object RowMeasure {
    @JvmStatic
    fun policy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        G.E0_2.a(arrangement, alignment, composer, changed)
}

object Spacers {
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = G.d_2.b(composer, modifier)
}
