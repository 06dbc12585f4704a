// The full sticky header of a participant group (the caller gives it its panel colour): the title large, then the
// subtitle and the name, each left out when missing.
package ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun HeaderDetails(title: String?, subtitle: String?, name: String?, modifier: Modifier) =
    Column(modifier) {
        val inset = Modifier.padding(horizontal = 16.dp)
        if (!title.isNullOrEmpty()) Text(title, inset, style = MaterialTheme.typography.titleLarge)
        if (!subtitle.isNullOrEmpty()) Text(subtitle, inset, style = MaterialTheme.typography.bodyMedium)
        if (!name.isNullOrEmpty()) Text(name, inset, style = MaterialTheme.typography.bodySmall)
    }
