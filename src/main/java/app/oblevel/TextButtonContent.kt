/*
 * Supplies the row content for a text button: the localized thread-settings back label in
 * bodyLarge style, with 8 dp padding on every side.
 */
package app.oblevel

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import theme.AppTypography

internal val TextButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.app_strings_thread_settings_back_button),
        modifier = Modifier.padding(8.dp),
        style = AppTypography.bodyLarge
    )
}
