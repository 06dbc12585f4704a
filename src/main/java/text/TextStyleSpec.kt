/*
 * A Compose text style in the form app.theme.Typography writes it from Java: the colour and the text units (font
 * size, letter spacing, line height) as packed longs, a font weight and family; 0 or null keeps the default.
 */
package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import font.TextWeight

/**
 * [style] is the Compose style; [defaults] marks, as the compiled Compose calls do, the arguments left at their
 * defaults (each of them is also passed as 0 or null).
 */
class TextStyleSpec(
    color: Long,
    fontSize: Long,
    weight: TextWeight?,
    fontStyle: Int?,
    fontFamily: FontFamily?,
    letterSpacing: Long,
    textAlign: Int,
    lineHeight: Long,
    textIndent: TextIndent?,
    platformStyle: PlatformTextStyle?,
    defaults: Int,
) {
    val style: TextStyle = TextStyle(
        color = color(color),
        fontSize = unit(fontSize),
        fontWeight = weight?.let { FontWeight(it.weight) },
        fontStyle = fontStyle?.let { FontStyle(it) },
        fontFamily = fontFamily,
        letterSpacing = unit(letterSpacing),
        textAlign = TextAlign.values().firstOrNull { it.hashCode() == textAlign } ?: TextAlign.Unspecified,
        lineHeight = unit(lineHeight),
        textIndent = textIndent,
        platformStyle = platformStyle,
    )

    companion object {
        /** The style of a new spec. */
        @JvmStatic
        fun create(
            color: Long, fontSize: Long, weight: TextWeight?, fontStyle: Int?, fontFamily: FontFamily?,
            letterSpacing: Long, textAlign: Int, lineHeight: Long, textIndent: TextIndent?,
            platformStyle: PlatformTextStyle?, defaults: Int,
        ): TextStyle = TextStyleSpec(
            color, fontSize, weight, fontStyle, fontFamily, letterSpacing, textAlign, lineHeight, textIndent,
            platformStyle, defaults,
        ).style

        /** [source] with the given values set (TextStyle.copy); 0 and null keep the source's. */
        @JvmStatic
        fun copy(
            source: TextStyle, color: Long, fontSize: Long, weight: TextWeight?, fontStyle: Int?,
            letterSpacing: Long, lineHeight: Long, textIndent: TextIndent?, platformStyle: PlatformTextStyle?,
            defaults: Int,
        ): TextStyle = source.merge(
            TextStyleSpec(
                color, fontSize, weight, fontStyle, null, letterSpacing, 0, lineHeight, textIndent, platformStyle,
                defaults,
            ).style,
        )

        /** A packed Color; 0 is unspecified. */
        private fun color(packed: Long): Color = if (packed == 0L) Color.Unspecified else Color(packed.toULong())

        /** A packed TextUnit: the unit type in the high bits (1 sp, 2 em), the float value in the low 32. */
        private fun unit(packed: Long): TextUnit {
            val value = Float.fromBits(packed.toInt())
            return when (packed and 0xFF_0000_0000L) {
                0x1_0000_0000L -> value.sp
                0x2_0000_0000L -> value.em
                else -> TextUnit.Unspecified
            }
        }
    }
}
