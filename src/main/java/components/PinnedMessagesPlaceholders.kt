package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import theme.PlaceholderColor

/**
 * A pinned message row that is not loaded yet: an avatar circle beside a message bubble and a
 * short line under it, sized like a loaded row so the list doesn't jump when it arrives.
 */
@Composable
fun LoadingPlaceholder() {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
        verticalAlignment = Alignment.Bottom,
    ) {
        Box(
            modifier = Modifier
                .size(34.dp)
                .clip(CircleShape)
                .background(PlaceholderColor)
        )
        Column(modifier = Modifier.padding(start = 8.dp)) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(PlaceholderColor, MaterialTheme.shapes.medium)
            )
            Box(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .size(191.dp, 9.dp)
                    .background(PlaceholderColor, MaterialTheme.shapes.medium)
            )
        }
    }
}

/** The row shown when a list has nothing to show. */
@Composable
fun EmptyStateMessage() = EmptyRow(R.string.empty_state_title, null)

/** The row shown when a channel has no pinned messages: a title and a line saying where they will appear. */
@Composable
fun EmptyPinnedMessages() = EmptyRow(R.string.empty_pinned_messages_title, R.string.empty_pinned_messages_subtitle)

/** A centred title, with a line under it when [subtitle] is given. */
@Composable
private fun EmptyRow(title: Int, subtitle: Int?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(title),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium,
        )
        if (subtitle != null) {
            Text(
                text = stringResource(subtitle),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
