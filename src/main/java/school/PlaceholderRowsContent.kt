/*
 * Draws a loading skeleton of two rounded grey bars stacked in a padded, full-width column.
 */
package school

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import placeholder.PlaceholderRow
import theme.PlaceholderColor

@Composable
fun PlaceholderRowsContent() {
    // The padding is 16 dp at the sides and 24 dp at top and bottom. Start alignment lines both
    // bars up on the left edge, and spacedBy puts 12 dp between them.
    Column(
        modifier = Modifier.Companion
            .padding(horizontal = 16.dp, vertical = 24.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Companion.Start
    ) {
        // The first bar is 100 by 20 dp and the second is 200 by 20 dp, so the two lines have
        // unequal widths. Both use PlaceholderColor clipped to the theme's small shape.
        PlaceholderRow(
            Modifier.Companion
                .size(100.dp, 20.dp)
                .background(PlaceholderColor, MaterialTheme.shapes.small)
        )
        PlaceholderRow(
            Modifier.Companion
                .size(200.dp, 20.dp)
                .background(PlaceholderColor, MaterialTheme.shapes.small)
        )
    }
}
