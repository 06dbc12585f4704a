/*
 * Draws a panel (PanelState): its title over its content, in the call form the merged lambdas use (the caller
 * passes its composer).
 */
package app.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import panels.PanelState

object PanelViews {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun Panel(state: PanelState, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(text = state.title, style = MaterialTheme.typography.titleMedium)
                state.content()
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
