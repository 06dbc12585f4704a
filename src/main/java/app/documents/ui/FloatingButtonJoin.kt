// The documents list's floating add button under its shrunk holder (com.bumptech.glide.c_2.a, ComposeContent kind 9),
// in the raw call form: a tap runs [onClick]; the packed colours are the theme's when 0.
package app.documents.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.bumptech.glide.c_2

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
internal fun c_2.a(onClick: () -> Unit, modifier: Modifier?, containerColor: Long, contentColor: Long, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        val container = if (containerColor == 0L) FloatingActionButtonDefaults.containerColor else Color(containerColor.toULong())
        FloatingActionButton(
            onClick = onClick,
            modifier = modifier ?: Modifier,
            containerColor = container,
            contentColor = if (contentColor == 0L) contentColorFor(container) else Color(contentColor.toULong()),
        ) { Icon(Icons.Filled.Add, contentDescription = null) }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
