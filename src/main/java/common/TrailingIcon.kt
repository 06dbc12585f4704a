package common

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * The icon at the end of a navigation row: [icon], or the forward arrow when null, tinted with the
 * packed [color] (0 = the current content colour).
 */
@Composable
fun TrailingIcon(icon: ImageVector?, color: Long) {
    Icon(
        icon ?: Icons.AutoMirrored.Filled.KeyboardArrowRight,
        contentDescription = null,
        modifier = Modifier.size(24.dp),
        tint = if (color == 0L) Color.Unspecified else Color(color.toULong()),
    )
}
