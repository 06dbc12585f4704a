/*
 * Renders the continue-to-rooms button label as a Text in the inverted text colour with the
 * bodyLarge style. Because invoke is an operator extension on RowScope, it can only be called
 * inside a Row-like scope.
 */
package app.chat.events

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.theme.Typography
import chat.model.ChatColorPalette

internal object ButtonLabelComposable {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            stringResource(R.string.button_continue_to_rooms),
            color = ChatColorPalette.textInverted,
            style = Typography.bodyLarge
        )
    }
}
