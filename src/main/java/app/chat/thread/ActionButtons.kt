/*
 * The small buttons of the documents screens' bars (app/documents/ui/ComposeContent.kt), in the call form those raw
 * composer bodies use: the arguments, then the composer, the changed flags and the defaults mask (a set bit: the
 * argument at that index is left to its default). ActionIconButton is a back-arrow icon button tinted [tint] (a Color;
 * its default, the content colour, when bit 3 is set); ActionTextButton a text button in [color] with [label] (none by
 * default); DateTimestamp today's date as a button.
 */
package app.chat.thread

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import java.text.DateFormat
import java.util.Date

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ActionIconButton(
    onClick: () -> Unit,
    modifier: Modifier?,
    enabled: Boolean,
    tint: Any,
    icon: (@Composable () -> Unit)?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val body: @Composable () -> Unit = {
        val color = if (defaults and 8 != 0 || tint !is Color) LocalContentColor.current else tint
        IconButton(onClick = onClick, modifier = modifier ?: Modifier, enabled = defaults and 4 != 0 || enabled) {
            if (icon != null) icon() else Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = color)
        }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ActionTextButton(
    onClick: () -> Unit,
    modifier: Modifier?,
    enabled: Boolean,
    color: Any,
    label: String?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val body: @Composable () -> Unit = {
        val colors = if (defaults and 8 != 0 || color !is Color) ButtonDefaults.textButtonColors()
        else ButtonDefaults.textButtonColors(contentColor = color)
        TextButton(onClick = onClick, modifier = modifier ?: Modifier, enabled = defaults and 4 != 0 || enabled, colors = colors) {
            Text(label ?: "")
        }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun DateTimestamp(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, date: Date?, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        TextButton(onClick = onClick, modifier = (modifier ?: Modifier).padding(horizontal = 4.dp)) {
            Text(DateFormat.getDateInstance(DateFormat.MEDIUM).format(date ?: Date()))
        }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
