/*
 * Wraps the header in a composable lambda and runs it in the caller's composer by casting the
 * lambda to its compiled form, which takes a composer and a changed mask; the mask passed is
 * always 0, so the caller's changed bits go unused, and content must itself be a composable
 * ColumnScope lambda for its cast to hold.
 */
package header

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

/** Screen headers for callers that pass their composer themselves. */
object Headers {
    /** [state]'s title and subtitle, centred, then [content] below them. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun header(state: HeaderState, modifier: Modifier, content: Any, composer: Composer, changed: Int) {
        val header: @Composable () -> Unit = {
            Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
                Text(state.title, style = MaterialTheme.typography.headlineSmall, textAlign = TextAlign.Center)
                // A subtitle of only whitespace is hidden too, as is the default empty one.
                if (state.subtitle.isNotBlank()) {
                    Text(state.subtitle, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
                }
                (content as @Composable ColumnScope.() -> Unit)()
            }
        }
        (header as (Composer, Int) -> Unit)(composer, 0)
    }
}
