/*
 * The documents screens' full-width filled button (app/documents/ui/ComposeContent.kt) in the raw call form those
 * bodies use (arguments, composer, changed flags, defaults mask): material3's Button with [elevation], [shape] and
 * [colors] (the theme's when null), drawing [content].
 */
package app.buttons

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun FilledButton(
    onClick: () -> Unit,
    modifier: Modifier?,
    enabled: Boolean,
    elevation: ButtonElevation?,
    shape: Shape,
    border: Any?,
    colors: ButtonColors?,
    contentPadding: Any?,
    content: @Composable () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val body: @Composable () -> Unit = {
        Button(
            onClick = onClick,
            modifier = modifier ?: Modifier,
            enabled = defaults and 4 != 0 || enabled,
            shape = shape,
            colors = colors ?: ButtonDefaults.buttonColors(),
            elevation = elevation ?: ButtonDefaults.buttonElevation(),
        ) { content() }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
