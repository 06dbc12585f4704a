/*
 * Screen state of UserMetadataViewModel: the user the screen is about (from the navigation
 * arguments, its id then replaced by the chat repository's authId), that user's chat id, the rooms
 * shared with them, and the screen's one-shot actions.
 */
package app.chat.events

import app.uievent.BackAction
import app.uievent.ClickAction
import com.branelor.global.messages.ui.models.BranelorClassUI
import com.branelor.global.messages.ui.models.BranelorUserUI

data class UserMetadataScreenState(
    val goBack: BackAction,
    val chatUserId: String,
    val branelorUser: BranelorUserUI?,
    val continueToThreadEvent: ContinueToThreadEvent,
    val existingSharedRooms: List<BranelorClassUI>?,
    val clickListener: ClickAction,
)
