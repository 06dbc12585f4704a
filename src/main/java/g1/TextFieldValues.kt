@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Compose's TextFieldValue constructor in the defaults-mask form the compiled callers use: g1.w_2(defaults, selection, text).
package g1

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/** [text] with the packed [selection]; bit 1 of [defaults] leaves the selection at the start (TextRange.Zero). */
fun w_2(defaults: Int, selection: Long, text: String): TextFieldValue =
    TextFieldValue(text, if (defaults and 2 != 0) TextRange.Zero else TextRange(selection))
