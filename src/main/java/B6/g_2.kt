// The app theme around a composable content (B6.g_2.a in the compiled call form): the two packed colours are the
// primary and secondary colours (0 keeps the theme's), [dark] the dark scheme.
package B6

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object g_2 {
    @JvmStatic
    fun a(primary: Long, secondary: Long, dark: Boolean, content: Any, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val inner = content as Function2<Composer, Int, Any?>
        val body: @Composable () -> Unit = {
            val base = if (dark) darkColorScheme() else lightColorScheme()
            val scheme = base.copy(
                primary = if (primary == 0L) base.primary else Color(primary.toULong()),
                secondary = if (secondary == 0L) base.secondary else Color(secondary.toULong()),
            )
            MaterialTheme(colorScheme = scheme) { inner(androidx.compose.runtime.currentComposer, 0) }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
