/*
 * Supplies the send button's content as a raw three-argument lambda that draws the send icon
 * through the caller's composer.
 */
package app.sheets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object SheetButtons {
    /** The send button's content (DocumentScreenLambda kind 4): the send icon. */
    @JvmField
    val sendContent: Any = object : (Any?, Composer, Int) -> Unit {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(scope: Any?, composer: Composer, changed: Int) {
            // Cast to its compiled (Composer, Int) form and called with the given composer;
            // changed is passed as 0, not the caller's value.
            val body: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.Send, contentDescription = null) }
            (body as (Composer, Int) -> Unit)(composer, 0)
        }
    }
}
