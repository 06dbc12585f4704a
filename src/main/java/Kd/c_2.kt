// ChatComposeUtils.InfoCard's button content under its shrunk holder (Kd.c_2): a, a RowScope slot, a forward arrow.
package Kd

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object c_2 {
    @JvmField
    val a: Function3<RowScope, Composer, Int, Any?> = run {
        // A plain three-argument lambda: a composable lambda of one parameter fails Kotlin's arity check for Function3.
        val content: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowForward, null) }
        @Suppress("UNCHECKED_CAST")
        val slot = content as (Composer, Int) -> Unit
        val rowSlot: (RowScope, Composer, Int) -> Any? = { _, composer, changed -> slot(composer, changed) }
        rowSlot
    }
}
