// The unseen mark of a list item (x6.e_2.a in the compiled call form): a dot in [color] (the theme's primary colour
// when bit 1 of [defaults] is set or the colour is 0) on the given modifier.
package x6

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object e_2 {
    @JvmStatic
    fun a(modifier: Modifier?, color: Long, borderColor: Long, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            val tint = if (defaults and 2 != 0 || color == 0L) MaterialTheme.colorScheme.primary else Color(color.toULong())
            Box((modifier ?: Modifier).background(tint, CircleShape))
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
