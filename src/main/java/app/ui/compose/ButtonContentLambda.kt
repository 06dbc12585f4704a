/*
 * Button content that renders a single text label loaded from a fixed string resource.
 */
package app.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

val ButtonContentLambda: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(2132017262))
}
