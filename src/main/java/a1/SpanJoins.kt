@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * Compose text's span pieces in the compiled forms the decompiled composables use: O_2 builds a SpanStyle (a bit of
 * [mask] set marks a parameter not given), c_2 is AnnotatedString.Builder's open range (its end fixed by a), and g_2
 * an AnnotatedString of a text and its span ranges.
 */
package a1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

fun O_2(
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    fontStyle: Any?,
    fontSynthesis: Any?,
    fontFamily: Any?,
    fontFeatureSettings: String?,
    letterSpacing: Long,
    baselineShift: Any?,
    textGeometricTransform: Any?,
    localeList: Any?,
    background: Long,
    textDecoration: Any?,
    shadow: Any?,
    mask: Int,
): SpanStyle {
    fun given(bit: Int) = mask and (1 shl bit) == 0
    return SpanStyle(
        color = if (given(0)) Color(color.toULong()) else Color.Unspecified,
        fontSize = if (given(1)) TextUnit(fontSize) else TextUnit.Unspecified,
        fontWeight = if (given(2)) fontWeight else null,
        fontFeatureSettings = if (given(6)) fontFeatureSettings else null,
        letterSpacing = if (given(7)) TextUnit(letterSpacing) else TextUnit.Unspecified,
        background = if (given(11)) Color(background.toULong()) else Color.Unspecified,
    )
}

/** A span of [item] from [start] to [end] (Int.MIN_VALUE: still open); bit 3 of [mask] set: no tag. */
class c_2(private val item: Any, private val start: Int, private val end: Int, mask: Int) {
    private val tag = ""

    /** The range, an open end closed at [defaultEnd]. */
    fun a(defaultEnd: Int): AnnotatedString.Range<Any> =
        AnnotatedString.Range(item, start, if (end == Int.MIN_VALUE) defaultEnd else end, tag)
}

@Suppress("UNCHECKED_CAST")
fun g_2(text: String, spanStyles: List<Any?>): AnnotatedString =
    AnnotatedString(text, spanStyles as List<AnnotatedString.Range<SpanStyle>>)
