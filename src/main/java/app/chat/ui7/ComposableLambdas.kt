/*
 * The button labels of the options sheet (ModalSheetContent): the primary button confirms the chosen options, the
 * text button beside it leaves the sheet reporting them as they stand.
 */
package app.chat.ui7

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

object ComposableLambdas {
    val primaryButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(android.R.string.ok))
    }

    val secondaryButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(android.R.string.cancel))
    }
}
