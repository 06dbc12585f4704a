/*
 * Compose material3's IconButton in the compiled call form the decompiled composables use (shrunk to G2_2.k):
 * onClick, modifier, enabled, colors (null for the defaults) and content. [defaults] keeps the bits of the full
 * parameter list (1 modifier, 2 enabled, 3 colors).
 */
package app.chat.navigation

import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object G2_2 {
    @JvmStatic
    fun k(
        onClick: Function0<Any?>,
        modifier: Modifier?,
        enabled: Boolean,
        colors: IconButtonColors?,
        content: Function2<Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val body: @Composable () -> Unit = {
            IconButton(
                onClick = { onClick() },
                modifier = if (defaults and 2 == 0 && modifier != null) modifier else Modifier,
                enabled = if (defaults and 4 == 0) enabled else true,
                colors = if (defaults and 8 == 0 && colors != null) colors else IconButtonDefaults.iconButtonColors(),
                content = content as @Composable () -> Unit,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
