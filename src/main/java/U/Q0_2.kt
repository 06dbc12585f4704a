// Compose material3's IconButton in the compiled call form the decompiled composables use (shrunk to U.Q0_2). Bits of
// [defaults]: 2 leaves the modifier to its default, 4 enabled (true), 8 the colors (IconButtonDefaults').
package U

import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Q0_2 {
    @JvmStatic
    fun a(
        onClick: () -> Unit,
        modifier: Modifier?,
        enabled: Boolean,
        colors: IconButtonColors?,
        content: Function2<Composer, Int, Unit>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            val m = if (defaults and 2 == 0 && modifier != null) modifier else Modifier
            val on = if (defaults and 4 == 0) enabled else true
            @Suppress("UNCHECKED_CAST")
            val inner = content as @Composable () -> Unit
            if (defaults and 8 == 0 && colors != null) {
                IconButton(onClick = onClick, modifier = m, enabled = on, colors = colors, content = inner)
            } else {
                IconButton(onClick = onClick, modifier = m, enabled = on, content = inner)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
