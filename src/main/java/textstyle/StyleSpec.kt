/*
 * Compose's TextStyle under the names app/chat/util3/ChatUtilsKt.kt builds its header text with: StyleSpec(...) takes
 * TextStyle's arguments as the merged call gives them, a set bit i of [defaults] leaving TextStyle's parameter i
 * (0 color, 1 font size, 2 weight, 7 letter spacing, 15 alignment, 17 line height, 19 platform style, 20 line height
 * style) at its default; PlatformSpec() keeps the font padding out.
 */
package textstyle

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.TextUnit

typealias StyleSpec = TextStyle

@Suppress("UNUSED_PARAMETER")
fun StyleSpec(
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    fontStyle: Any?,
    fontSynthesis: Any?,
    letterSpacing: Long,
    textAlign: Int,
    lineHeight: TextUnit,
    platformStyle: PlatformTextStyle?,
    lineHeightStyle: LineHeightStyle?,
    defaults: Int,
): TextStyle {
    fun given(index: Int) = defaults and (1 shl index) == 0
    return TextStyle(
        color = if (given(0)) m3.colorOf(color) else androidx.compose.ui.graphics.Color.Unspecified,
        fontSize = if (given(1)) m3.textUnitOf(fontSize) else TextUnit.Unspecified,
        fontWeight = if (given(2)) fontWeight else null,
        letterSpacing = if (given(7)) m3.textUnitOf(letterSpacing) else TextUnit.Unspecified,
        textAlign = if (given(15)) TextAlignValue(textAlign) else androidx.compose.ui.text.style.TextAlign.Unspecified,
        lineHeight = if (given(17)) lineHeight else TextUnit.Unspecified,
        platformStyle = if (given(19)) platformStyle else null,
        lineHeightStyle = if (given(20)) lineHeightStyle else null,
    )
}

fun PlatformSpec(): PlatformTextStyle = PlatformTextStyle(includeFontPadding = false)
