// The composer's attach button under this borrowed name (app.actions.SwitchingInvoker case 6): a tap asks [onClick] to pick attachments.
package com.google.crypto.tink.shaded.protobuf

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Holds the attach button as a static entry point for callers that hand over their own composer,
 * so it can be drawn without being called as a composable.
 */
object AttachmentBinder {
    @JvmStatic
    @Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun AttachmentIcon(changed: Int, onClick: (Any?) -> Unit, composer: Composer, modifier: Modifier) {
        // At runtime a composable lambda takes the composer and changed flags as extra parameters.
        // The cast below runs it inside the caller's composition, passing 0 in place of the
        // ignored changed value. A tap passes null to onClick.
        val content: @Composable () -> Unit = {
            IconButton(onClick = { onClick(null) }, modifier = modifier) { Icon(Icons.Filled.Add, "Attach") }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
