package app.ui

import androidx.compose.ui.Alignment

/** Where the document and list screens place their parts. */
object Alignments {
    /** The loading indicator, in the middle of its box. */
    @JvmField
    val loadingIndicator: Alignment = Alignment.Center

    /** The pull-to-refresh indicator, at the top of the list. */
    @JvmField
    val refreshIndicator: Alignment = Alignment.TopCenter

    /** A previewed image, centred. */
    @JvmField
    val imageContent: Alignment = Alignment.Center

    /** List items, at the start. */
    @JvmField
    val listStart: Alignment.Horizontal = Alignment.Start

    /** The content of a bottom sheet, centred horizontally. */
    @JvmField
    val sheetColumn: Alignment.Horizontal = Alignment.CenterHorizontally

    /** The items of a row, centred vertically. */
    @JvmField
    val rowItems: Alignment.Vertical = Alignment.CenterVertically
}
