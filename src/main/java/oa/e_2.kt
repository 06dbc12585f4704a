// Material3's Surface around a composable slot, in the compiled call form (shrunk to oa.e_2.b): the slot drawn on the
// theme's surface colour.
package oa

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object e_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(content: Function2<*, *, *>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Surface(content = content as @Composable () -> Unit) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
