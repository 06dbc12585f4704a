/*
 * A section's header line (the school posts list's), from a string resource: the same label a section draws over its
 * content (SectionViews.Section).
 */
package sections

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun SectionHeader(textRes: Int, modifier: Modifier?) {
    Text(
        text = stringResource(textRes),
        modifier = (modifier ?: Modifier).fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 8.dp),
        style = MaterialTheme.typography.labelLarge,
    )
}
