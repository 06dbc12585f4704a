// Stand-in for Compose Material (M2) Divider: a thin line drawn by material3's HorizontalDivider, optionally indented at the start.
package androidx.compose.material

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun Divider(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f),
    thickness: Dp = 1.dp,
    startIndent: Dp = 0.dp,
) {
    val indented = if (startIndent.value != 0f) modifier.padding(start = startIndent) else modifier
    androidx.compose.material3.HorizontalDivider(modifier = indented, thickness = thickness, color = color)
}
