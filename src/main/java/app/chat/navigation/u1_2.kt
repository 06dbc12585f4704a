// An icon from a painter in the compiled call form (shrunk to app.chat.navigation.u1_2.a); a missing painter draws nothing.
package app.chat.navigation

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

object u1_2 {
    @JvmStatic
    fun a(painter: Painter?, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = {
            if (painter != null) Icon(painter, contentDescription, modifier ?: Modifier, tint)
        }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** The same icon with the tint as a packed Color value, the form Java callers pass (a's own JVM name is Color-mangled). */
    @JvmStatic
    @JvmName("a")
    fun aPacked(painter: Painter?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        a(painter, contentDescription, modifier, Color(tint.toULong()), composer, changed, defaults)
}
