/*
 * The selected mark of a member row in the compiled call form the decompiled composables use (shrunk to lc.q_2.e):
 * a check icon in the packed [tint]; bit 0 of [defaults] leaves the modifier to its default.
 */
package lc

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object q_2 {
    @JvmStatic
    fun e(modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            Icon(
                imageVector = Icons.Filled.Check,
                contentDescription = null,
                modifier = if (defaults and 1 == 0 && modifier != null) modifier else Modifier,
                tint = Color(tint.toULong()),
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
