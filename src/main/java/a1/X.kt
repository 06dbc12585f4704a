/*
 * Compose's TextRange functions under their shrunk name (a1.X): a compares two ranges, b tells
 * whether a range is collapsed (a cursor, start equal to end).
 */
package a1

import androidx.compose.ui.text.TextRange

object X {
    @JvmStatic
    fun a(range: TextRange, other: TextRange): Boolean = range == other

    @JvmStatic
    fun b(range: TextRange): Boolean = range.collapsed
}
