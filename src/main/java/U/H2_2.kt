@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * Compose Material's Text in the compiled call form the decompiled composables use (shrunk to U.H2_2.b). The
 * shrinker dropped the unused fontStyle, fontFamily and textDecoration parameters; [defaults] keeps the bits of
 * the full parameter list (0 text, 1 modifier, 2 color, 3 fontSize, 5 fontWeight, 7 letterSpacing, 9 textAlign,
 * 10 lineHeight, 11 overflow, 12 softWrap, 13 maxLines, 14 minLines, 15 onTextLayout, 16 style). Colors and text
 * units come packed (Long) or as Color and TextUnit values.
 */
package U

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

object H2_2 {
    @JvmStatic
    fun b(
        text: String,
        modifier: Modifier?,
        color: Any,
        fontSize: Any,
        fontWeight: FontWeight?,
        letterSpacing: Any,
        textAlign: TextAlign?,
        lineHeight: Any,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val body: @Composable () -> Unit = {
            Text(
                text = text,
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                color = if (given(2)) color(color) else Color.Unspecified,
                fontSize = if (given(3)) textUnit(fontSize) else TextUnit.Unspecified,
                fontWeight = if (given(5)) fontWeight else null,
                letterSpacing = if (given(7)) textUnit(letterSpacing) else TextUnit.Unspecified,
                textAlign = if (given(9)) textAlign else null,
                lineHeight = if (given(10)) textUnit(lineHeight) else TextUnit.Unspecified,
                overflow = if (given(11)) TextOverflow(overflow) else TextOverflow.Clip,
                softWrap = if (given(12)) softWrap else true,
                maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
                minLines = if (given(14)) minLines else 1,
                onTextLayout = if (given(15) && onTextLayout != null) onTextLayout else { _ -> },
                style = if (given(16) && style != null) style else androidx.compose.material3.LocalTextStyle.current,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** [b] for Java callers (BadgeLabel): the text alignment as any value, under the plain JVM name b. */
    @JvmStatic
    @JvmName("b")
    fun bFromJava(
        text: String,
        modifier: Modifier?,
        color: Any,
        fontSize: Any,
        fontWeight: FontWeight?,
        letterSpacing: Any,
        textAlign: Any?,
        lineHeight: Any,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) = b(
        text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign as TextAlign?, lineHeight, overflow, softWrap,
        maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults,
    )

    /**
     * [b] as the decompiled composables call it without the composer arguments
     * (app.chat.thread.ButtonLabelContent): an argument left at its zero value (null, 0, false) is
     * taken as not given, as a defaulted argument arrives in the compiled call.
     */
    @Composable
    fun b(
        text: String,
        modifier: Modifier?,
        color: Any,
        fontSize: Any,
        fontWeight: FontWeight?,
        letterSpacing: Any,
        textAlign: TextAlign?,
        lineHeight: Any,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?,
    ) {
        fun bit(absent: Boolean, index: Int) = if (absent) 1 shl index else 0
        val defaults = bit(modifier == null, 1) or bit(color == 0L, 2) or bit(fontWeight == null, 5) or bit(textAlign == null, 9) or
            bit(overflow == 0, 11) or bit(!softWrap, 12) or bit(maxLines <= 0, 13) or bit(minLines <= 0, 14) or
            bit(onTextLayout == null, 15) or bit(style == null, 16)
        b(
            text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
            maxLines, minLines, onTextLayout, style, androidx.compose.runtime.currentComposer, 0, 0, defaults,
        )
    }

    private fun color(value: Any): Color = if (value is Color) value else Color((value as Long).toULong())

    private fun textUnit(value: Any): TextUnit = if (value is TextUnit) value else TextUnit(value as Long)
}
