/*
 * Supplies composer column content that passes the list flag, the current composer state and a
 * config-based action to ComposerState.
 */
package app.chat.composer

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.composer.ComposerState
import app.config.ChatConfig
import app.editor.MessageComposerState

class MessageComposerLambda(
    private val list: Boolean,
    private val details: ChatConfig
) {
    val content: @Composable ColumnScope.(MessageComposerState) -> Unit = { composerState ->
        val action = remember(details) { ComposerAction(details, 5) }
        ComposerState(
            list,
            composerState,
            action
        )
    }
}
