/*
 * Draws one centered line of text from a string resource across the full width. It uses the
 * outline color and the small title style, with 16dp side padding and 32dp vertical padding.
 */
package app.classes.selector

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.theme.ColorTokens

/**
 * Typed as a LazyItemScope extension so it can be passed straight in as lazy list item content.
 */
val ListItemContent: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(R.string.support_wait_for_classes),
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 32.dp)
            .fillMaxWidth(),
        color = ColorTokens.outline,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.titleSmall
    )
}
