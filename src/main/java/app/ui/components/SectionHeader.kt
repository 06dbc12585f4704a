/*
 * A card's header: its title with a subtitle under it, and an action (icon and label) at the end, which works only
 * while [enabled].
 */
package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/**
 * The subtitle line is left out only when the string is empty; a blank one such as a single space
 * still draws a line.
 */
@Composable
fun SectionHeader(
    title: String,
    icon: Painter,
    onActionClick: () -> Unit,
    actionText: String,
    subtitle: String = "",
    enabled: Boolean = true,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Weight 1 gives the title column all the width the button leaves, which keeps the button
        // at the end of the row.
        Column(Modifier.weight(1f)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            if (subtitle.isNotEmpty()) {
                Text(subtitle, style = MaterialTheme.typography.bodySmall)
            }
        }
        // With enabled false the button is drawn disabled and ignores taps, while the title and
        // subtitle stay as they are.
        TextButton(onClick = onActionClick, enabled = enabled) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp))
            // Start padding on an empty spacer is its only size, so it puts a 4 dp gap between
            // icon and label.
            Spacer(Modifier.padding(start = 4.dp))
            Text(actionText)
        }
    }
}
