/*
 * ButtonLambda picks one text label from an integer kind fixed at construction, and invoking it
 * inside a composable row draws that label. The companion holds five shared instances for kinds 0
 * to 4. Kinds 0, 1 and the fallback show an app string at full content alpha with a theme
 * typography style. Kinds 2 and 3 show the platform OK and Cancel strings with default styling.
 * The RowScope argument is never read.
 */
package app.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource

class ButtonLambda(
    private val kind: Int
) {

    /**
     * Each name maps to the kind below, so 4 always reaches the else branch; no separate case
     * exists for it.
     */
    companion object {
        val textButtonHighlight = ButtonLambda(0)
        val buttonPrimary = ButtonLambda(1)
        val okButton = ButtonLambda(2)
        val cancelButton = ButtonLambda(3)
        val buttonSecondary = ButtonLambda(4)
    }

    @Composable
    operator fun invoke(scope: RowScope) {
        // Any kind outside 0 to 3, not only 4, falls through to the decline label.
        when (kind) {
            0 -> {
                Text(
                    text = stringResource(R.string.save),
                    modifier = Modifier.alpha(ContentAlpha.high),
                    style = MaterialTheme.typography.j
                )
            }
            1 -> {
                Text(
                    text = stringResource(R.string.done),
                    modifier = Modifier.alpha(ContentAlpha.high),
                    style = MaterialTheme.typography.d
                )
            }
            // Kinds 2 and 3 use android.R strings rather than app strings and set no alpha or
            // style.
            2 -> {
                Text(
                    text = stringResource(android.R.string.ok)
                )
            }
            3 -> {
                Text(
                    text = stringResource(android.R.string.cancel)
                )
            }
            else -> {
                Text(
                    text = stringResource(R.string.decline),
                    modifier = Modifier.alpha(ContentAlpha.high),
                    style = MaterialTheme.typography.k
                )
            }
        }
    }
}
