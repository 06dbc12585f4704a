/*
 * Display data for one option row: title and icon ints with their colours, plus the action fired
 * on selection.
 */
package app.messages.selected

import androidx.compose.ui.graphics.Color
import io.getstream.chat.android.ui.common.state.messages.MessageAction

data class MessageOptionUI(
    val title: Int,
    val titleColor: Color,
    val iconResId: Int,
    val iconColor: Color,
    val action: MessageAction
)
