// The composer's validation messages (shrunk to Y9.p2_2.a): each message as one line of error-coloured caption text.
package Y9

import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object p2_2 {
    @JvmStatic
    fun a(messages: List<String>, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Column {
                messages.forEach { Text(it, color = MaterialTheme.colors.error, style = MaterialTheme.typography.caption) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
