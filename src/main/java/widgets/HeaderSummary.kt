// The sticky header of a participant group in short: its title (left out when missing), then its subtitle and name.
package widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun HeaderSummary(title: String?, subtitle: String, name: String, modifier: Modifier) =
    Column(modifier) {
        if (title != null) Text(title, style = MaterialTheme.typography.titleSmall)
        if (subtitle.isNotEmpty()) Text(subtitle, style = MaterialTheme.typography.bodySmall)
        if (name.isNotEmpty()) Text(name, style = MaterialTheme.typography.bodyMedium)
    }
