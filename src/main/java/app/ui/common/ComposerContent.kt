// A list with its snackbars (app.actions.SwitchingInvoker case 18): each item's text in a column, and the snackbars of [hostState] under it.
package app.ui.common

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposerContent {
    /**
     * JvmStatic lets Java callers reach Composer as a plain static method; changed is never read,
     * and 0 is passed on instead.
     */
    @JvmStatic
    @Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun Composer(items: List<*>, hostState: SnackbarHostState, composer: Composer, changed: Int) {
        // The column is wrapped in a composable lambda so it can run with the composer handed in
        // rather than from a composable caller.
        val content: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth()) {
                // Each item shows its toString, so a null item prints as "null".
                items.forEach { Text(it.toString(), Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) }
                // The snackbar host comes after all the items, at the foot of the column.
                SnackbarHost(hostState)
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
