// A detail screen's content (app.actions.SwitchingInvoker case 28): its title over its body, with Close and Open buttons.
package views

import androidx.compose.material3.Button
import androidx.compose.material3.TextButton
import models.DetailModel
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

/**
 * Composes a detail screen's content inside a Composer the caller hands over: a full-width column
 * padded 16 dp.
 */
object DetailViews {
    @JvmStatic
    @Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun DetailContent(model: DetailModel, actions: DetailActions, composer: Composer, changed: Int) {
        // The content is built as a composable lambda, then run with the caller's composer and a
        // changed mask of 0, not the caller's changed value.
        val content: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(model.title, style = MaterialTheme.typography.titleLarge)
                // 8 dp above and below keeps the body apart from the title and the button row.
                Text(model.body, Modifier.padding(vertical = 8.dp))
                // With no horizontal arrangement, both buttons sit side by side at the row's
                // start.
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    TextButton(onClick = actions.onClose) { Text("Close") }
                    // Open is the filled button; both clicks go straight to the handlers in
                    // actions.
                    Button(onClick = actions.onOpen) { Text("Open") }
                }
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
