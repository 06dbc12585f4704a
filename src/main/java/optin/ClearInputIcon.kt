// The trailing icon of the phone number field: clears what was typed.
package optin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The kind argument is ignored. Each tap only sends PhoneInputCleared through onEvent, so whoever
 * handles that event does the actual clearing.
 */
class ClearInputIcon(@Suppress("UNUSED_PARAMETER") kind: Int, private val onEvent: (Any?) -> Unit) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The composable lambda is cast to its compiled (Composer, Int) form so it runs on the
        // caller's composer with the caller's changed flags.
        val body: @Composable () -> Unit = {
            IconButton(onClick = { onEvent(OptInEvent.PhoneInputCleared) }) {
                Icon(Icons.Filled.Clear, contentDescription = null)
            }
        }
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}
