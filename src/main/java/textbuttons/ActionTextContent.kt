/*
 * An action button's content (com/bumptech/glide/ChatUiHelpers.kt's ActionTextButton): a progress indicator while its
 * action loads, else its text; a disabled button's text is dimmed.
 */
package textbuttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp

class ActionTextContent(val buttonStyle: String?, val isEnabled: Boolean, val text: String, val isLoading: Boolean) :
    Function3<RowScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            if (isLoading) {
                buttons.ButtonContent(Modifier.size(20.dp), 0L)
            } else {
                Text(text, Modifier.alpha(if (isEnabled) 1f else 0.6f))
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
