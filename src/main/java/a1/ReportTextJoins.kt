@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Compose text pieces in the compiled forms the report form (ReportReasonContent) uses: a on TextStyle's companion
// (a1.Y_2) is TextStyle.copy with a defaults mask (a set bit leaves color 0, font size 1 or weight 2 as they are);
// d_2 is AnnotatedString.Builder itself (e append, h push a span style and give its index, g pop to it, i build), as
// app/message/formatting/MentionDecorator.kt adds its mention links to the builder the message text is built in.
package a1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

fun TextStyle.Companion.a(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long,
    lineHeight: Long, textDecoration: Any?, shadow: Any?, defaults: Int,
): TextStyle {
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    return style.copy(
        color = if (given(0)) Color(color.toULong()) else style.color,
        fontSize = if (given(1)) TextUnit(fontSize) else style.fontSize,
        fontWeight = if (given(2)) fontWeight else style.fontWeight,
    )
}

typealias d_2 = AnnotatedString.Builder

fun AnnotatedString.Builder.e(text: String) = append(text)

fun AnnotatedString.Builder.h(style: SpanStyle): Int = pushStyle(style)

fun AnnotatedString.Builder.g(index: Int) = pop(index)

fun AnnotatedString.Builder.i(): AnnotatedString = toAnnotatedString()
