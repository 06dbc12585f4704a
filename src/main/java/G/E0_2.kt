@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Compose foundation's Row helpers under their shrunk holder name (G.E0_2): the row measure policy.
package G

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object E0_2 {
    /** RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed). */
    @JvmStatic
    fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy {
        val policy: @androidx.compose.runtime.Composable () -> MeasurePolicy = { rowMeasurePolicy(arrangement, alignment) }
        @Suppress("UNCHECKED_CAST")
        return (policy as Function2<Composer, Int, MeasurePolicy>).invoke(composer, changed)
    }
}
