/*
 * Three label composables for rows, each drawing one Text in LabelTextStyle; two read their text
 * from string resources.
 */
package app.attachments.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.ui.theme.LabelTextStyle

@Composable
fun RowScope.streamChip() {
    Text(
        text = stringResource(R.string.streams),
        style = LabelTextStyle
    )
}

@Composable
fun RowScope.filterChip() {
    // Unlike its siblings, this uses a fixed literal plus an explicit onSurface color and 11sp
    // size, which override those in the style.
    Text(
        text = "Marisol",
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 11.sp,
        style = LabelTextStyle
    )
}

@Composable
fun RowScope.streamChipSecond() {
    Text(
        text = stringResource(R.string.Chats),
        style = LabelTextStyle
    )
}
