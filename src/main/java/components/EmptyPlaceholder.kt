package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.PlaceholderColor

/** Stands in for a list row that is not loaded yet: a full-width grey bar of a row's height. */
@Composable
fun EmptyPlaceholder(modifier: Modifier?) {
    Box(
        (modifier ?: Modifier)
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxWidth()
            .height(56.dp)
            .background(PlaceholderColor, MaterialTheme.shapes.small)
    )
}
