/*
 * Builds a composable that draws a filled circle of the given size with centered, auto-sized text
 * inside. When disabled, the circle fades to 5% alpha and the text to 40%, so the label stays
 * faintly visible instead of vanishing.
 */
package app.htmltext

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.text.AutoSizeText

fun LabelContent(
    enabled: Boolean,
    color: Color,
    size: Dp,
    contentColor: Color,
    text: String,
): @Composable () -> Unit = {
    val displayColor = if (enabled) color else color.copy(alpha = .05f)
    Box(
        modifier = Modifier
            .size(size)
            .drawBehind { drawCircle(displayColor) }
            .padding(4.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Font size is kept between 10 and 16 sp, the text is centered and overflow ends in an
        // ellipsis. The circle's 4dp padding keeps the text off its edge.
        AutoSizeText(
            text = text,
            FontSizeRange(10.sp, 16.sp),
            modifier = Modifier.fillMaxWidth(),
            color = if (enabled) contentColor else contentColor.copy(alpha = .4f),
            0L,
            TextAlign.Center,
            0L,
            TextOverflow.Ellipsis,
            false,
            1,
            style = MaterialTheme.typography.l,
        )
    }
}
