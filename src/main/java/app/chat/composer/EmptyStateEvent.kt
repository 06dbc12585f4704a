/*
 * Holds reusable composable slot lambdas: a header that fills its padded area, an empty composer
 * body, and a text-button label.
 */
package app.chat.composer

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.editor.MessageComposerState
import app.header.HeaderSection
import app.theme.Typography

object EmptyStateEvent {
    /**
     * Padding is applied before fillMaxSize, so the header fills only the area inside the given
     * insets.
     */
    val paddedHeader: @Composable (PaddingValues) -> Unit = { innerPadding ->
        HeaderSection(modifier = Modifier.padding(innerPadding).fillMaxSize())
    }

    /**
     * Draws nothing for any composer state, for slots that need no content.
     */
    val emptyComposerContent: @Composable (MessageComposerState) -> Unit = { }

    /**
     * The label gets 8dp padding inside the button row and uses the titleSmall style.
     */
    val textButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(app.R.string.message_attachments_text),
            modifier = Modifier.padding(8.dp),
            style = Typography.titleSmall
        )
    }
}
