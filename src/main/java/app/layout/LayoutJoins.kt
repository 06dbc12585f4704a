/*
 * Foundation layout's pieces under the names app/chat/ui2/DocumentScreenLambda.kt lays its boxes, columns and rows out
 * with: padding values, the column and row scopes, and the Box, Column and Row measure policies (layoutparts').
 */
package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

typealias InsetValues = androidx.compose.foundation.layout.PaddingValues

typealias ColumnBlockScope = androidx.compose.foundation.layout.ColumnScope

typealias RowBlockScope = androidx.compose.foundation.layout.RowScope

object BoxPolicies {
    @JvmStatic
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        layoutparts.BoxPolicies.boxPolicy(alignment, propagateMinConstraints)
}

object ColumnPolicies {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        layoutparts.ColumnPolicies.columnPolicy(arrangement, alignment, composer, changed)
}

object RowPolicies {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        layoutparts.RowPolicies.rowPolicy(arrangement, alignment, composer, changed)
}
