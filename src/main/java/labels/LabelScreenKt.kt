// An info label's button (app.actions.SwitchingInvoker case 26): the info icon; a tap runs [onClick].
package labels

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Holds Label for callers that reach it by this holder name.
 */
object LabelScreenKt {
    /**
     * Static on the JVM, so callers need no instance of the holder.
     */
    @JvmStatic
    @Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun Label(changed: Int, onClick: () -> Unit, composer: Composer, modifier: Modifier) {
        // The composable body runs as a plain (Composer, Int) function in the caller's composer,
        // with 0 in place of the incoming changed flags.
        val content: @Composable () -> Unit = {
            IconButton(onClick = onClick, modifier = modifier) { Icon(Icons.Filled.Info, "Info") }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
