// The label of the submit button.
package optin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/**
 * Neither constructor argument is read, so the label is the same for every phone number and kind.
 */
class SubmitButtonContent(@Suppress("UNUSED_PARAMETER") phoneNumber: String, @Suppress("UNUSED_PARAMETER") kind: Int) : (RowScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // The body is cast to its (Composer, Int) form and run with flags 0, showing the
        // platform's OK string.
        val body: @Composable () -> Unit = { Text(stringResource(android.R.string.ok)) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
