/*
 * Lays out a card's title over its body in Material 2 type styles, leaving out whichever part is
 * empty.
 */
package app.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cards.CardStyle

/** The inside of a content card (ComposeBlockLambda block 19): its title above its body text. */
@Composable
fun CardContent(style: CardStyle) {
    // spacedBy only separates children that are shown, so a card with an empty title keeps no 8dp
    // gap above its body.
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (style.title.isNotEmpty()) Text(style.title, style = MaterialTheme.typography.h6)
        if (style.body.isNotEmpty()) Text(style.body, style = MaterialTheme.typography.body1)
    }
}
