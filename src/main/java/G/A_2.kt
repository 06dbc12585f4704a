@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Compose foundation's Column helpers under their shrunk holder name (G.A_2): the column measure policy.
package G

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object A_2 {
    /** ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed). */
    @JvmStatic
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy {
        val policy: @androidx.compose.runtime.Composable () -> MeasurePolicy = { columnMeasurePolicy(arrangement, alignment) }
        @Suppress("UNCHECKED_CAST")
        return (policy as Function2<Composer, Int, MeasurePolicy>).invoke(composer, changed)
    }
}
