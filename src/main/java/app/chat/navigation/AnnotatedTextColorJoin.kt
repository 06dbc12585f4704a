/*
 * Renders an AnnotatedString with material3's Text for callers that pass every parameter along
 * with a composer, changed flags and a defaults bitmask. A body lambda chooses each parameter from
 * the mask and then runs inside the caller's composition. The file-wide suppression lets the code
 * use the internal TextUnit(Long) and TextOverflow(Int) constructors to rebuild the packed sizes
 * and the overflow value it receives.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Material 3's Text of an AnnotatedString in the compiled call form the chat rows use (V3_2.c with a Color): [defaults]
// keeps the bits of the full parameter list (1 modifier, 2 color, 3 fontSize, 7 letterSpacing, 10 lineHeight,
// 11 overflow, 12 softWrap, 13 maxLines, 14 minLines, 15 inlineContent, 16 onTextLayout, 17 style); text units come packed.
package app.chat.navigation

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * The code never checks bits 0, 4, 5, 6, 8 or 9, so setting them changes nothing, and it never
 * reads changed or changed1.
 */
fun V3_2.c(
    text: AnnotatedString, modifier: Modifier?, color: Color, fontSize: Long, letterSpacing: Long, lineHeight: Long,
    overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Map<*, *>?,
    onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) {
    // A clear bit means the caller supplied the value. With defaults = 6 (0b110), given(1) and
    // given(2) are false, so Modifier and Color.Unspecified are used, while fontSize (bit 3) still
    // comes from the argument.
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    // A nullable slot is used only when its bit is clear and its value is non-null. inlineContent
    // is cast unchecked to the String-keyed map that Text expects.
    val body: @Composable () -> Unit = {
        @Suppress("UNCHECKED_CAST")
        Text(
            text = text,
            modifier = if (given(1) && modifier != null) modifier else Modifier,
            color = if (given(2)) color else Color.Unspecified,
            fontSize = if (given(3)) TextUnit(fontSize) else TextUnit.Unspecified,
            letterSpacing = if (given(7)) TextUnit(letterSpacing) else TextUnit.Unspecified,
            lineHeight = if (given(10)) TextUnit(lineHeight) else TextUnit.Unspecified,
            overflow = if (given(11)) TextOverflow(overflow) else TextOverflow.Clip,
            softWrap = if (given(12)) softWrap else true,
            maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
            minLines = if (given(14)) minLines else 1,
            inlineContent = if (given(15) && inlineContent != null) inlineContent as Map<String, InlineTextContent> else emptyMap(),
            onTextLayout = if (given(16) && onTextLayout != null) onTextLayout else ({}),
            style = if (given(17) && style != null) style else LocalTextStyle.current,
        )
    }
    // The body is invoked with the caller's composer and a changed value of 0.
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, 0)
}
