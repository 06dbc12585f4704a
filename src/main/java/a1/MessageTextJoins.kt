// Compose text style members in the shrunk forms app/message/formatting/MessageTextFormatter.kt reads: a text
// style's a (its span style) and b() (its colour, packed), a span style's d (its font style).
package a1

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle

val TextStyle.a: SpanStyle get() = toSpanStyle()

fun TextStyle.b(): Long = color.value.toLong()

val SpanStyle.d: FontStyle? get() = fontStyle
