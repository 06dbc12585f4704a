/*
 * Reads the number out of a text size, for callers that step font sizes as plain floats.
 */
package app.geometry

import androidx.compose.ui.unit.TextUnit

object PackedSize {
    fun height(size: TextUnit): Float = size.value
}
