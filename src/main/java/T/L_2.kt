@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Compose foundation's default Column measure policy (top-down, start-aligned) under its shrunk holder (T.L_2.a), as util.ColumnContainer lays out its children.
package T

import androidx.compose.ui.layout.MeasurePolicy

object L_2 {
    @JvmField
    val a: MeasurePolicy = androidx.compose.foundation.layout.DefaultColumnMeasurePolicy
}
