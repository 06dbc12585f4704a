// The content of a selection's submit button (k8.c_2.d, a RowScope slot): a check mark.
package k8

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object c_2 {
    @JvmField
    val d: Function3<Any?, Composer, Int, Any?> = run {
        val content: @Composable () -> Unit = { Icon(Icons.Filled.Check, null) }
        @Suppress("UNCHECKED_CAST")
        val slot = content as Function2<Composer, Int, Any?>
        val rowSlot: (Any?, Composer, Int) -> Any? = { _, composer, changed -> slot(composer, changed) }
        rowSlot
    }
}
