// Compose's TextStyle constructor in the compiled call form the decompiled composables use (a1.Y_2 with a defaults
// mask): color and font size (packed), weight, style, family, letter spacing (packed), text align, line height
// (packed), decoration, shadow; a set bit of [defaults] (one per parameter, in that order) leaves it at its default.
package a1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

private fun textUnit(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed and 0xff00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}

fun Y_2(
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    fontStyle: FontStyle?,
    fontFamily: FontFamily?,
    letterSpacing: Long,
    textAlign: Int,
    lineHeight: Long,
    textDecoration: TextDecoration?,
    shadow: Shadow?,
    defaults: Int,
): TextStyle {
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    return TextStyle(
        color = if (given(0)) Color(color.toULong()) else Color.Unspecified,
        fontSize = if (given(1)) textUnit(fontSize) else TextUnit.Unspecified,
        fontWeight = if (given(2)) fontWeight else null,
        fontStyle = if (given(3)) fontStyle else null,
        fontFamily = if (given(4)) fontFamily else null,
        letterSpacing = if (given(5)) textUnit(letterSpacing) else TextUnit.Unspecified,
        textAlign = if (given(6)) androidx.compose.ui.text.style.TextAlign.values().getOrElse(textAlign - 1) { androidx.compose.ui.text.style.TextAlign.Unspecified } else androidx.compose.ui.text.style.TextAlign.Unspecified,
        lineHeight = if (given(7)) textUnit(lineHeight) else TextUnit.Unspecified,
        textDecoration = if (given(8)) textDecoration else null,
        shadow = if (given(9)) shadow else null,
    )
}
