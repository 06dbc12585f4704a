/*
 * The skeleton of a stream post shown while its page loads: a round avatar beside two grey bars
 * (author and date), and a wider bar below for the text. (ChipRowComposables.kt, still left out,
 * holds a raw-composer Placeholder(modifier, composer, changed) of its own.)
 */
package app.ui.support

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun Placeholder(modifier: Modifier = Modifier) {
    val color = MaterialTheme.colorScheme.surfaceVariant
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.size(40.dp).background(color, CircleShape))
            Column(
                modifier = Modifier.padding(start = 12.dp).fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                Box(Modifier.padding(end = 96.dp).fillMaxWidth().height(14.dp).background(color, MaterialTheme.shapes.medium))
                Box(Modifier.padding(end = 160.dp).fillMaxWidth().height(12.dp).background(color, MaterialTheme.shapes.medium))
            }
        }
        Box(Modifier.fillMaxWidth().height(48.dp).background(color, MaterialTheme.shapes.medium))
    }
}
