// Column's and row's measure policies for merged code that passes its composer as an argument.
@file:JvmName("ColumnCallBridges")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/**
 * Runs the library's column measure policy inside the caller's composer: the call is wrapped in a
 * composable lambda, which at run time is a function of composer and changed flags, and that
 * function is invoked directly.
 */
@Suppress("UNCHECKED_CAST")
fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy {
    val content: @Composable () -> MeasurePolicy = { columnMeasurePolicy(verticalArrangement, horizontalAlignment) }
    // The changed value is 0, not the caller's flags, because the wrapping lambda has no group of
    // its own to skip.
    return (content as (Composer, Int) -> MeasurePolicy)(composer, 0)
}

@Suppress("UNCHECKED_CAST")
fun rowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy {
    val content: @Composable () -> MeasurePolicy = { rowMeasurePolicy(horizontalArrangement, verticalAlignment) }
    // The same as the column case: the caller's changed flags are ignored and 0 is passed.
    return (content as (Composer, Int) -> MeasurePolicy)(composer, 0)
}
