/*
 * Draws a material3 Text for an AnnotatedString from the caller's flat argument list and composer.
 * An argument whose bit is set gets Text's own default, and a null modifier, inlineContent,
 * onTextLayout or style falls back too. Colours and text units arrive as packed Longs and are
 * rebuilt as Color and TextUnit. The changed flags are not passed on: the body runs with 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Material3's Text for an AnnotatedString under its shrunk holder (U.H2_2.c), with the caller's composer; a bit of
// [defaults] set marks a parameter not given (bits as in Text's full parameter list).
package U

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * The unchecked casts give inlineContent and onTextLayout back the element types Text needs, as
 * they arrive untyped.
 */
@Suppress("UNCHECKED_CAST")
fun H2_2.c(
    text: AnnotatedString,
    modifier: Modifier?,
    color: Long,
    fontSize: Long,
    letterSpacing: Long,
    textAlign: TextAlign?,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    inlineContent: Map<*, *>?,
    onTextLayout: Function1<*, *>?,
    style: TextStyle?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // Example: defaults 0b100 (bit 2) leaves color unspecified while every other argument is used;
    // bits 0, 4 to 6 and 8 are never read.
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    // The composable body is cast to its (Composer, Int) form and run with the caller's composer,
    // so the Text is drawn in the caller's composition.
    val body: @Composable () -> Unit = {
        Text(
            text = text,
            modifier = if (given(1) && modifier != null) modifier else Modifier,
            color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
            fontSize = if (given(3)) TextUnit(fontSize) else TextUnit.Unspecified,
            letterSpacing = if (given(7)) TextUnit(letterSpacing) else TextUnit.Unspecified,
            textAlign = if (given(9)) textAlign else null,
            lineHeight = if (given(10)) TextUnit(lineHeight) else TextUnit.Unspecified,
            overflow = if (given(11)) TextOverflow(overflow) else TextOverflow.Clip,
            softWrap = if (given(12)) softWrap else true,
            maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
            minLines = if (given(14)) minLines else 1,
            inlineContent = if (given(15) && inlineContent != null) inlineContent as Map<String, androidx.compose.foundation.text.InlineTextContent> else mapOf(),
            onTextLayout = if (given(16) && onTextLayout != null) onTextLayout as (TextLayoutResult) -> Unit else { _ -> },
            style = if (given(17) && style != null) style else LocalTextStyle.current,
        )
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
