/*
 * Compose foundation layout's pieces under the names app/chat/util3/ChatUtilsKt.kt builds its rows, columns and boxes
 * with: the Box, Column and Row measure policies (G.t_2, G.A_2, G.E0_2) and Spacer.
 */
package layoutparts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

typealias Insets = androidx.compose.foundation.layout.PaddingValues

/** Padding of [start], [top], [end] and [bottom] dp. */
fun Insets(start: Float, top: Float, end: Float, bottom: Float): Insets = layout.Padding(start, top, end, bottom)

object BoxPolicies {
    @JvmStatic
    fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = G.t_2.d(alignment, propagateMinConstraints)
}

object ColumnPolicies {
    @JvmStatic
    fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        G.A_2.a(arrangement, alignment, composer, changed)
}

object RowPolicies {
    @JvmStatic
    fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        G.E0_2.a(arrangement, alignment, composer, changed)
}

object Spacers {
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = layout.Spacers.spacer(composer, modifier)
}
