// The action slot of ComposableContentLambda's action row (w8.v_2 kind 0): a forward button running [onClick].
package w8

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer

/**
 * Only kind 0 draws anything; the button it draws runs onClick on each tap.
 */
@Suppress("UNUSED_PARAMETER")
class v_2(private val kind: Int, private val state: x_2, private val onClick: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Any other kind throws IllegalStateException before anything is drawn, so a new kind
        // needs its own branch here.
        check(kind == 0) { "w8.v_2 has no body of kind $kind" }
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            IconButton(onClick = onClick) { Icon(Icons.Filled.KeyboardArrowRight, contentDescription = null) }
        }
        // The composable lambda runs through its compiled form on the caller's composer, with 0 in
        // place of changed.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
