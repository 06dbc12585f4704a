/*
 * The text layout an auto-sizing text reports after each layout; isFocused says the text did not
 * fit its height, so the font has to shrink again.
 */
package app.focus

import androidx.compose.ui.text.TextLayoutResult

typealias InputFocus = TextLayoutResult

val InputFocus.isFocused: Boolean get() = didOverflowHeight
