/*
 * The font size range of an auto-sizing text under the name its layout callback uses: it starts
 * at max and steps down by step, never below minimum.
 */
package app.layout

import androidx.compose.ui.unit.TextUnit

typealias OffsetSpec = app.htmltext.FontSizeRange

val OffsetSpec.minimum: TextUnit get() = min
