// The app's list rows: a clickable two-line row with an optional unread badge, and the rule between rows.
package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.material3.Badge
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

/**
 * A row with [heading] over [subheading] (a blank subheading leaves the second line out). A
 * [badgeCount] above zero shows as a badge at the end; a [selected] row is tinted.
 */
@Composable
fun TwoLineListItem(
    heading: String,
    subheading: String,
    onClick: () -> Unit,
    selected: Boolean,
    modifier: Modifier = Modifier,
    badgeCount: Int = 0,
) {
    ListItem(
        headlineContent = { Text(heading, maxLines = 1, overflow = TextOverflow.Ellipsis) },
        modifier = modifier.clickable(onClick = onClick),
        supportingContent = if (subheading.isBlank()) null else {
            { Text(subheading, maxLines = 1, overflow = TextOverflow.Ellipsis) }
        },
        trailingContent = if (badgeCount > 0) {
            { Badge { Text(badgeCount.toString()) } }
        } else null,
        colors = ListItemDefaults.colors(
            containerColor = if (selected) MaterialTheme.colorScheme.secondaryContainer
            else MaterialTheme.colorScheme.surface
        ),
    )
}

/** The thin rule between list rows; a null [modifier] draws it across the full width. */
@Composable
fun ListDivider(modifier: Modifier?) {
    HorizontalDivider(modifier = modifier ?: Modifier)
}
