// Compose ui's draw modifiers under their shrunk holder name (ko.j_2): n is Modifier.alpha.
package ko

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

object j_2 {
    /** [modifier] drawn at [alpha] opacity. */
    @JvmStatic
    fun n(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
