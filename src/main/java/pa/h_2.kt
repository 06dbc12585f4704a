// The add-members sheet's drag handle slot (pa.h_2.a): empty, as the sheet is not swiped (its back bar closes it).
package pa

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object h_2 {
    private val handle: @Composable () -> Unit = {}

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val a: Function2<Composer, Int, Any?> = handle as Function2<Composer, Int, Any?>
}
