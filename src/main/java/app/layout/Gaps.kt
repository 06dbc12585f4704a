/*
 * Gives Java callers a Compose spacer in the compiled call form.
 */
package app.layout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Gaps {
    /** An empty space the size [modifier] gives it. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) {
        // Cast to the compiled (Composer, Int) signature and run with the caller's composer and 0
        // as the changed flags.
        val body: @Composable () -> Unit = { Spacer(modifier) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
