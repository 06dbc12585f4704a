/*
 * Compose alignments held as @JvmField constants, so Java reads them as static fields.
 */
package ui

import androidx.compose.ui.Alignment

object Alignments {
    /** A column's default horizontal alignment. */
    @JvmField
    val COLUMN_ALIGNMENT: Alignment.Horizontal = Alignment.Start

    @JvmField
    val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally

    @JvmField
    val centerVertically: Alignment.Vertical = Alignment.CenterVertically
}
