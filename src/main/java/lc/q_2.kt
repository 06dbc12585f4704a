/*
 * The selected mark of a member row in the compiled call form the decompiled composables use (shrunk to lc.q_2.e):
 * a check icon in the packed [tint]; bit 0 of [defaults] leaves the modifier to its default. n is the pending mark
 * of a form row (app.forms2.FormItemContent): a small dot in the packed [tint].
 */
package lc

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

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

    @JvmStatic
    fun n(modifier: Modifier?, tint: Long, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Box((modifier ?: Modifier).size(8.dp).background(Color(tint.toULong()), CircleShape))
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
