package placeholder

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** One loading bar: an empty box whose size and fill come from [modifier]. */
@Composable
fun PlaceholderRow(modifier: Modifier) {
    Box(modifier)
}
