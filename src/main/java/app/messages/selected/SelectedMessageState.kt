/*
 * Immutable state of the selected-message screen: pending click and back actions, the built option
 * list, and an optional current user and channel, both null by default.
 */
package app.messages.selected

import app.ui.actions.BackAction
import app.ui.actions.ClickAction
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User

data class SelectedMessageState internal constructor(
    internal val onMessageAction: ClickAction,
    internal val onDismiss: BackAction,
    internal val messageOptions: List<MessageOptionUI>,
    internal val currentUser: User? = null,
    internal val channel: Channel? = null,
)
