/*
 * Compose foundation layout's pieces under the names app/oblevel/CardContent.kt lays its card out with: the start and
 * top arrangements, the Row and Column measure policies (G.E0_2, G.A_2), the row scope its weights come from and the
 * page's padding values.
 */
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues

/** A row's children from its start. */
val Arrangement2.start: Arrangement.Horizontal
    get() = Arrangement.Start

/** A column's children from its top. */
val Arrangement2.top: Arrangement.Vertical
    get() = Arrangement.Top

object RowLayout {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        G.E0_2.a(arrangement, alignment, composer, changed)
}

object ColumnLayout {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        G.A_2.a(arrangement, alignment, composer, changed)
}

/** The row scope a row's children are measured in, for their weights. */
object BoxScopeInstance {
    @JvmField
    val instance = BoxScopeInstance

    /** [modifier] taking [weight] of the row's free width; [fill] makes the child fill it. */
    fun weight(modifier: Modifier, weight: Float, fill: Boolean): Modifier = with(RowContentScope) { modifier.weight(weight, fill) }
}
