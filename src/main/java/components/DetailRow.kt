package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

/**
 * One label/value row of a details card, with an optional [detail] line under it; a highlighted
 * row shows its value in bold.
 */
@Composable
fun DetailRow(label: String, value: String, modifier: Modifier?, detail: String?, highlighted: Boolean) {
    Column(modifier ?: Modifier) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(label, style = MaterialTheme.typography.body2)
            Text(
                value,
                style = MaterialTheme.typography.body2,
                fontWeight = if (highlighted) FontWeight.Bold else null,
            )
        }
        if (!detail.isNullOrEmpty()) Text(detail, style = MaterialTheme.typography.caption)
    }
}
