/*
 * A documents screen's empty placeholder (app/documents/ui/ComposeContent.kt kind 8) in the raw call form (arguments,
 * composer, changed flags, defaults mask): a centred note with a retry button that runs [onAction] when
 * [showAction]. [kind] picks no text of its own (none is held), so the note is empty.
 */
package app.placeholders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun PlaceholderContent(kind: Int, showAction: Boolean, onAction: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
    val body: @Composable () -> Unit = {
        Column(
            Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (showAction) TextButton(onClick = onAction) { Text("Retry") }
        }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
