/*
 * Builds the row from three strings the notification already formats (month, day and message). The
 * caller's modifier, or a bare Modifier when it is null, gets the padding and full width.
 */
package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import notification.Notification

/** A row of the school's notifications: its date (month over day) beside its message. */
@Composable
fun NotificationItem(notification: Notification, modifier: Modifier?) {
    // Padding comes before fillMaxWidth, so the row spans the full width with its 16dp inset
    // inside it. spacedBy leaves 16dp between the date and the message.
    Row(
        (modifier ?: Modifier)
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The column centres the month label and the day horizontally.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(notification.monthInUppercaseMMM, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelMedium)
            Text(notification.dayOfMonth, style = MaterialTheme.typography.titleLarge)
        }
        // weight(1f) gives the message the width left after the date column, so a long message
        // wraps instead of squeezing the date.
        Text(notification.message, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
    }
}
