/*
 * Helpers the shrinker gathered under this holder name (i2.b_2): D tells an empty list, e draws the online indicator
 * of an avatar inside its Box (a green dot with a white ring at the corner the alignment names).
 */
package i2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object b_2 {
    /** Whether [items] holds nothing (null counts as empty). */
    @JvmStatic
    fun D(items: Collection<*>?): Boolean = items.isNullOrEmpty()

    /** The online dot, placed in [scope] at [alignment]'s corner. */
    @JvmStatic
    fun e(scope: BoxScope, alignment: up.b_2, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            with(scope) {
                Box(
                    Modifier.align(alignment.alignment)
                        .size(12.dp)
                        .border(2.dp, Color.White, CircleShape)
                        .background(Color(0xFF20E070), CircleShape)
                )
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
