package textfield

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

typealias FieldValue = TextFieldValue

/** A field value of [text] with the cursor at [selection] (packed range; default parts are masked by [defaults]). */
fun FieldValue(defaults: Int, selection: Long, text: String): TextFieldValue =
    if (defaults and 2 != 0) TextFieldValue(text) else TextFieldValue(text, TextRange((selection shr 32).toInt(), selection.toInt()))
