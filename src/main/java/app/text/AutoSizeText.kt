@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * A text that starts at its range's largest font size and, after each layout that overflows its
 * height, steps the size down by the range's step (school2.SchoolLambda kind 3) until it fits or
 * reaches the smallest size; it is drawn only once its size is settled. Letter spacing and line
 * height come packed, as the decompiled callers pass them (0L: unspecified).
 */
package app.text

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.htmltext.FontSizeRange
import school2.SchoolLambda

@Composable
fun AutoSizeText(
    text: String,
    fontSizeRange: FontSizeRange,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    letterSpacing: Long = 0L,
    textAlign: TextAlign? = null,
    lineHeight: Long = 0L,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current,
) {
    // Seeded once from the range's max: a later range keeps the size reached so far.
    val fontSize = remember { mutableFloatStateOf(fontSizeRange.max.value) }
    val readyToDraw = remember { mutableStateOf(false) }
    val onTextLayout = remember(fontSizeRange) { SchoolLambda(fontSizeRange, readyToDraw, fontSize, 3) }
    Text(
        text = text,
        modifier = modifier.drawWithContent { if (readyToDraw.value) drawContent() },
        color = color,
        fontSize = fontSize.floatValue.sp,
        letterSpacing = TextUnit(letterSpacing),
        textAlign = textAlign,
        lineHeight = TextUnit(lineHeight),
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        onTextLayout = { onTextLayout(it) },
        style = style,
    )
}
