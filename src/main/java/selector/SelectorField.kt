package selector

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A field showing the current choice; a tap ([onClick]) opens the choices while [enabled]. */
@Composable
fun SelectorField(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable () -> Unit) {
    OutlinedCard(modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick)) {
        Box(Modifier.padding(16.dp)) { content() }
    }
}
