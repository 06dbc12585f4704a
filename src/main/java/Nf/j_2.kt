// glide-compose's SimpleLayout measure policy under its shrunk holder name (Nf.j_2): a childless layout that takes the smallest size its constraints allow.
package Nf

import androidx.compose.ui.layout.MeasurePolicy

object j_2 {
    @JvmField
    val a: MeasurePolicy = MeasurePolicy { _, constraints -> layout(constraints.minWidth, constraints.minHeight) {} }
}
