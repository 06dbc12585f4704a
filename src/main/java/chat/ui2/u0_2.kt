@file:Suppress("UNCHECKED_CAST")
/*
 * Compose Material's Button (u0_2.d) and IconButton (u0_2.h) in the compiled call form the decompiled composables
 * use. Null elevation, shape, border, colours, padding and interaction source mean "the default"; Button content is
 * a RowScope composable lambda, IconButton content a plain one. The shrinker dropped IconButton's enabled flag.
 */
package chat.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object u0_2 {
    @JvmStatic
    fun d(
        onClick: Function0<*>,
        modifier: Modifier?,
        enabled: Boolean,
        elevation: ButtonElevation?,
        shape: Shape?,
        border: BorderStroke?,
        colors: ButtonColors?,
        contentPadding: PaddingValues?,
        content: Function3<*, *, *, *>,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val body: @Composable () -> Unit = {
            Button(
                onClick = { (onClick as () -> Any?)() },
                modifier = modifier ?: Modifier,
                // defaults bit 4 leaves the button enabled.
                enabled = enabled || (defaults and 4) != 0,
                elevation = elevation ?: ButtonDefaults.elevation(),
                shape = shape ?: MaterialTheme.shapes.small,
                border = border,
                colors = colors ?: ButtonDefaults.buttonColors(),
                contentPadding = contentPadding ?: ButtonDefaults.ContentPadding,
            ) {
                // A composable lambda counts as a two-argument function to a function-type cast: it is called as one.
                if (content is androidx.compose.runtime.internal.ComposableLambda) content.invoke(this, androidx.compose.runtime.currentComposer, 0)
                else (content as (RowScope, Composer, Int) -> Unit)(this, androidx.compose.runtime.currentComposer, 0)
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    @JvmStatic
    fun h(
        onClick: Function0<*>,
        modifier: Modifier?,
        interactionSource: MutableInteractionSource?,
        content: Function2<*, *, *>,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val body: @Composable () -> Unit = {
            IconButton(
                onClick = { (onClick as () -> Any?)() },
                modifier = modifier ?: Modifier,
                interactionSource = interactionSource,
            ) {
                (content as (Composer, Int) -> Unit)(androidx.compose.runtime.currentComposer, 0)
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
