/*
 * The rows of the thread info card (ThreadInfoContent): the "thread already exists" banner, an
 * action row (icon and text, the whole row a button) and the owner row (the thread's name with a
 * button beside it).
 */
package app.chat.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R

/**
 * Says that a thread with the picked members exists already: a tap on the text opens that thread
 * ([onOpenExisting] with its [channelId]), the button goes on to the new one ([onContinue]).
 */
@Composable
fun ThreadAlreadyExistsBanner(
    channelId: String,
    @StringRes description: Int,
    onOpenExisting: (String) -> Unit,
    onContinue: () -> Unit,
) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = if (description != 0) stringResource(description) else "",
            modifier = Modifier.weight(1f).clickable { onOpenExisting(channelId) },
        )
        TextButton(onClick = onContinue) { Text(stringResource(R.string.string_00c3)) }
    }
}

/** An icon and a text; a tap anywhere on the row runs [onClick]. [trailing] ends the row when given. */
@Composable
fun ThreadInfoActionRow(
    onClick: () -> Unit,
    text: String,
    icon: Painter,
    modifier: Modifier,
    trailing: (@Composable () -> Unit)?,
) {
    Row(
        modifier.fillMaxWidth().clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(24.dp))
        Spacer(Modifier.width(16.dp))
        Text(text, modifier = Modifier.weight(1f))
        trailing?.invoke()
    }
}

/** The thread's [title] with an icon, and a [label] button that runs [onClick] while [enabled]. */
@Composable
fun ThreadInfoOwnerRow(
    title: String,
    icon: Painter,
    onClick: () -> Unit,
    label: String,
    modifier: Modifier,
    enabled: Boolean,
) {
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(24.dp))
        Spacer(Modifier.width(16.dp))
        Text(title, modifier = Modifier.weight(1f))
        TextButton(onClick = onClick, enabled = enabled) { Text(label) }
    }
}
