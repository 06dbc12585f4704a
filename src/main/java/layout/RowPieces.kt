/*
 * A Row's pieces under the names app.ui.theme.ContentLambda builds its row node with: its default horizontal
 * arrangement (Arrangement2.horizontal, Start), its measure policy (RowPolicies, G.E0_2) and the scope its content
 * runs in (RowContentScope, G.I0_2.a).
 */
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object Arrangement2 {
    @JvmField
    val horizontal: Arrangement.Horizontal = Arrangement.Start
}

object RowPolicies {
    fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        G.E0_2.a(arrangement, alignment, composer, changed)
}

val RowContentScope: RowScope
    get() = G.I0_2.a
