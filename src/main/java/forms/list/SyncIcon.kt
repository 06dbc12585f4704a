/*
 * The sync icon in the compiled call form the decompiled composables use (a composer and changed flags): the refresh
 * arrows, 18dp, tinted [tint] (a packed color), filling [modifier] when one is given.
 */
package forms.list

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

fun SyncIcon(modifier: Modifier?, tint: Long, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        Icon(Icons.Filled.Refresh, null, (modifier ?: Modifier).size(18.dp), Color(tint.toULong()))
    }
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
