/* The accent colours of a round action button: its container and the icon on it. */
package accent

import androidx.compose.ui.graphics.Color

object AccentColors {
    val container = Color(0xFFE8F0FE)
    val content = Color(0xFF1A73E8)
}
