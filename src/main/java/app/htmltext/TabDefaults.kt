/*
 * Holds shared tab spacing and a small circular label composable sized from that spacing.
 */
package app.htmltext

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object TabDefaults {
    val defaultSpacing: Dp = 4.dp

    /**
     * Padding reuses the spacing value, so changing the spacing changes both.
     */
    val defaultPadding: Dp = defaultSpacing

    @Composable
    fun TabLabel(
        modifier: Modifier = Modifier,
        color: Color = MaterialTheme.colorScheme.error,
        contentColor: Color = contentColorFor(color),
    ) {
        // With 4dp spacing the label is an 8dp square, and the circular background turns it into a
        // dot.
        val size = defaultSpacing * 2
        // Horizontal padding of 4dp on each side uses up the full 8dp width, and the row has no
        // children, so only the colored circle is drawn.
        Row(
            modifier = modifier
                .size(size, size)
                .background(color, CircleShape)
                .clip(CircleShape)
                .padding(horizontal = defaultPadding),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
        }
    }
}
