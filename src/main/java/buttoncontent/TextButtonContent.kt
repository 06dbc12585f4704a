/* A labelled button's content: its label (com/bumptech/glide/ChatUiHelpers.kt's LabeledButton; kind 4 of its merged lambda). */
package buttoncontent

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class TextButtonContent(val label: String, val kind: Int) : Function3<RowScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Text(label) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
