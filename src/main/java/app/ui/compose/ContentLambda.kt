/*
 * A full-width card that stacks, centered, a file-type icon, the subtitle as a large heading, a
 * progress bar and a button. The button runs onClick and takes its label from ButtonContentLambda.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import files.FileType
import icons.FileTypeIcon

@Composable
fun ContentLambda(onClick: () -> Unit, title: String, subtitle: String) {
    Card(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        elevation = 2.dp,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The title is used only to pick this icon through FileType.fromFileName. It is never
            // drawn as text.
            FileTypeIcon(FileType.fromFileName(title), Modifier.size(48.dp))
            Text(
                text = subtitle,
                modifier = Modifier.padding(top = 16.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge,
            )
            // Without a progress argument, the bar is indeterminate and keeps animating for as
            // long as the card is shown.
            LinearProgressIndicator(modifier = Modifier.padding(16.dp))
            Button(
                onClick = onClick,
                modifier = Modifier.padding(bottom = 16.dp),
                content = ButtonContentLambda,
            )
        }
    }
}
