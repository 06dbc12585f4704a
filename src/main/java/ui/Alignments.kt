package ui

import androidx.compose.ui.Alignment

object Alignments {
    /** A column's default horizontal alignment. */
    @JvmField
    val COLUMN_ALIGNMENT: Alignment.Horizontal = Alignment.Start
}
