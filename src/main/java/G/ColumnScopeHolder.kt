@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Compose foundation's ColumnScopeInstance (beside G.I0_2's RowScopeInstance): the scope Column content is aligned and weighted in, as decompiled columns hand it to their slots.
package G

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance

object ColumnScopeHolder {
    @JvmField
    val a: ColumnScope = ColumnScopeInstance

    /** The column weight modifier (ColumnScope.weight, filling), as decompiled columns call it statically. */
    @JvmStatic
    fun c(modifier: androidx.compose.ui.Modifier, weight: Float): androidx.compose.ui.Modifier = with(ColumnScopeInstance) { modifier.weight(weight, true) }
}
