/*
 * Flat (text) buttons of the documents screens (app/documents/ui/ComposeContent.kt) in the raw call form those
 * bodies use (arguments, composer, changed flags, defaults mask): FlatButton draws [content] in a text button with
 * [colors]; FlatButtonDefaults.colors gives a text button's colours from packed colours (0 or a set mask bit: the
 * default); IconActionButton is an icon button drawing [icon].
 */
package app.chat.ui5

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun FlatButton(
    onClick: () -> Unit,
    modifier: Modifier?,
    enabled: Boolean,
    elevation: Any?,
    colors: ButtonColors?,
    border: Any?,
    content: @Composable () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val body: @Composable () -> Unit = {
        TextButton(
            onClick = onClick,
            modifier = modifier ?: Modifier,
            enabled = defaults and 4 != 0 || enabled,
            colors = colors ?: ButtonDefaults.textButtonColors(),
        ) { content() }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}

object FlatButtonDefaults {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun colors(containerColor: Long, contentColor: Long, disabledContentColor: Long, composer: Composer, defaults: Int): ButtonColors {
        fun pick(value: Long, bit: Int) = if (defaults and bit != 0 || value == 0L) Color.Unspecified else Color(value.toULong())
        val body: @Composable () -> ButtonColors = {
            ButtonDefaults.textButtonColors(
                containerColor = pick(containerColor, 1),
                contentColor = pick(contentColor, 2),
                disabledContentColor = pick(disabledContentColor, 4),
            )
        }
        return (body as (Composer, Int) -> ButtonColors)(composer, 0)
    }
}

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun IconActionButton(
    onClick: () -> Unit,
    modifier: Modifier?,
    enabled: Boolean,
    colors: Any?,
    icon: @Composable () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val body: @Composable () -> Unit = {
        IconButton(onClick = onClick, modifier = modifier ?: Modifier, enabled = defaults and 4 != 0 || enabled) { icon() }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
