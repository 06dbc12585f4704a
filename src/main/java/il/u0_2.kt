/*
 * Compose Material's Button in the compiled call form the decompiled composables use (shrunk to il.u0_2.h). The
 * shrinker kept onClick, modifier, colors and content; [defaults] keeps the bits of the full parameter list
 * (1 modifier, 7 colors). A null colors means the theme's button colors. d is its full form.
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
            // A slot made by rememberComposableLambda passes no Function3 arity check: it is called, not cast.
            val rowContent: @Composable RowScope.() -> Unit = { content.invoke(this, androidx.compose.runtime.currentComposer, 0) }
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

    /**
     * The Button's full compiled form (d): onClick, modifier, enabled, elevation, shape, border, colors, content
     * padding, content; bits of [defaults] leave parameters at their defaults (enabled 4, shape 16, border 32,
     * content padding 128).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun d(
        onClick: Function0<*>,
        modifier: Modifier?,
        enabled: Boolean,
        elevation: androidx.compose.material.ButtonElevation?,
        shape: androidx.compose.ui.graphics.Shape?,
        border: androidx.compose.foundation.BorderStroke?,
        colors: androidx.compose.material.ButtonColors?,
        contentPadding: androidx.compose.foundation.layout.PaddingValues?,
        content: Function3<*, *, *, *>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            androidx.compose.material.Button(
                onClick = { onClick.invoke() },
                modifier = modifier ?: Modifier,
                enabled = if (defaults and 4 != 0) true else enabled,
                elevation = elevation ?: androidx.compose.material.ButtonDefaults.elevation(),
                shape = shape ?: androidx.compose.material.MaterialTheme.shapes.small,
                border = border,
                colors = colors ?: androidx.compose.material.ButtonDefaults.buttonColors(),
                contentPadding = contentPadding ?: androidx.compose.material.ButtonDefaults.ContentPadding,
                content = content as @Composable RowScope.() -> Unit,
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
