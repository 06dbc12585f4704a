/*
 * The skeleton of a note card shown while notes load: an outlined card with three grey bars
 * standing for the author line, the body and the date.
 */
package app.notes

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.BorderColor

@Composable
fun NoteItemPlaceholder(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .border(1.dp, BorderColor, MaterialTheme.shapes.extraSmall)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The last bar stops 64 dp short of the end, like the date under a note.
        for (endPadding in intArrayOf(0, 0, 64)) {
            Box(
                modifier = Modifier
                    .padding(end = endPadding.dp)
                    .fillMaxWidth()
                    .height(14.dp)
                    .background(MaterialTheme.colorScheme.surfaceVariant, MaterialTheme.shapes.medium)
            )
        }
    }
}
