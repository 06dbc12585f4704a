// A Material info icon under its shrunk holder's name (lc.q_2.o), as the older account page draws it before a hint:
// [tint] a packed colour unless bit 1 of [defaults] leaves the content colour; a null [modifier] (or bit 0) the plain one.
package lc

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Suppress("UNUSED_PARAMETER")
fun q_2.o(modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
    val body: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.Info,
            contentDescription = null,
            modifier = if (defaults and 1 == 0 && modifier != null) modifier else Modifier,
            tint = if (defaults and 2 != 0) LocalContentColor.current else Color(tint.toULong()),
        )
    }
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
