/*
 * Compose Material's Button in the compiled call form the decompiled composables use (shrunk to il.u0_2.h). The
 * shrinker kept onClick, modifier, colors and content; [defaults] keeps the bits of the full parameter list
 * (1 modifier, 7 colors). A null colors means the theme's button colors.
 */
package il

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object u0_2 {
    @JvmStatic
    fun h(
        onClick: () -> Unit,
        modifier: Modifier?,
        colors: ButtonColors?,
        content: Function3<RowScope, Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            val rowContent = content as @Composable RowScope.() -> Unit
            Button(
                onClick = onClick,
                modifier = if (defaults and 2 == 0 && modifier != null) modifier else Modifier,
                colors = if (defaults and 0x80 == 0 && colors != null) colors else ButtonDefaults.buttonColors(),
                content = rowContent,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
