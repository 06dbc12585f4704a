/*
 * Shows a typed phone number (digits only) grouped as (555) 123-4567 under its shrunk name (Kd.n_2).
 * Digits past the tenth are appended unformatted.
 */
package Kd

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class n_2 : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val digits = text.text
        val formatted = StringBuilder()
        // transformedOffsets[i] is where digit i lands in the formatted text.
        val transformedOffsets = IntArray(digits.length + 1)
        digits.forEachIndexed { index, char ->
            when (index) {
                0 -> formatted.append('(')
                3 -> formatted.append(") ")
                6 -> formatted.append('-')
            }
            transformedOffsets[index] = formatted.length
            formatted.append(char)
        }
        transformedOffsets[digits.length] = formatted.length
        val mapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int = transformedOffsets[offset.coerceIn(0, digits.length)]

            override fun transformedToOriginal(offset: Int): Int =
                transformedOffsets.indexOfLast { it <= offset }.coerceIn(0, digits.length)
        }
        return TransformedText(AnnotatedString(formatted.toString()), mapping)
    }
}
