/*
 * Event carrying the message action the user picked from the options.
 */
package app.messages.selected

import io.getstream.chat.android.ui.common.state.messages.MessageAction

data class HandleMessageAction(
    val action: MessageAction,
)
