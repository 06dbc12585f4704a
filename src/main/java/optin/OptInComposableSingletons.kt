// Content of the sheet that captures nothing.
package optin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/**
 * Holds the close button label in the (RowScope, Composer, Int) call form: the composable body is
 * cast to (Composer, Int) and run with changed flags 0, showing the platform's cancel string.
 */
object OptInComposableSingletons {
    /** The close button's label. */
    @Suppress("UNCHECKED_CAST")
    val closeButtonContent: (RowScope, Composer, Int) -> Unit = { _, composer, _ ->
        val body: @Composable () -> Unit = { Text(stringResource(android.R.string.cancel)) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
