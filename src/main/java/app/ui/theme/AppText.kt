/*
 * Turns a raw, composer-passing call into a material3 Text: the packed size longs become
 * TextUnits, the overflow code and the zero counts are mapped to Text's own values, and the result
 * is wrapped in a composable lambda that runs in the caller's composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.theme

import androidx.compose.material3.Text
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

/**
 * A text for callers that pass their composer themselves, in material3 Text's argument order.
 * Sizes given as 0L, a null weight or alignment, and maxLines 0 keep the style's own values;
 * overflow 2 ellipsizes, anything else clips.
 */
fun AppText(
    text: String, modifier: Modifier?, color: Color, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
    textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle,
    composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") changed1: Int,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
) {
    // Wrapping stays on whenever maxLines is not exactly 1. For example, maxLines 0 becomes
    // Int.MAX_VALUE with soft wrap, and minLines 0 becomes 1. A null modifier or onTextLayout
    // falls back to Modifier or a no-op.
    val content: @Composable () -> Unit = {
        Text(
            text = text,
            modifier = modifier ?: Modifier,
            color = color,
            fontSize = TextUnit(fontSize),
            fontWeight = fontWeight,
            letterSpacing = TextUnit(letterSpacing),
            textAlign = textAlign,
            lineHeight = TextUnit(lineHeight),
            overflow = if (overflow == 2) TextOverflow.Ellipsis else TextOverflow.Clip,
            softWrap = softWrap || maxLines != 1,
            maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
            minLines = if (minLines > 0) minLines else 1,
            onTextLayout = onTextLayout ?: {},
            style = style,
        )
    }
    // The composable lambda is cast to the (Composer, Int) form and run in the caller's composer
    // with changed flags 0. The caller's changed and defaults arguments are not forwarded.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 0)
}
