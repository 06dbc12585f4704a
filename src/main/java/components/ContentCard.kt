package components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A list row's card: [content] in a column with the card's inner padding. */
@Composable
fun ContentCard(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    Card(modifier) {
        androidx.compose.foundation.layout.Column(Modifier.padding(16.dp), content = content)
    }
}

/** The round selection mark of single-choice rows, in the theme's colours. */
@Composable
fun SelectionIndicator(selected: Boolean, modifier: Modifier = Modifier) = SelectionIndicator(
    androidx.compose.foundation.shape.CircleShape,
    androidx.compose.material3.MaterialTheme.colorScheme.primary,
    theme.TextSecondary,
    selected,
    modifier,
)
