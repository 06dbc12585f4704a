/*
 * Event carrying the user and shared conversations, either of which may be null.
 */
package app.chat.events

import com.branelor.global.messages.ui.models.BranelorUserUI

data class NavigateToSharedRoomsClick(
    val userUI: BranelorUserUI?,
    val list: List<SharedConversationUI>?
) : UserMetadataEvent
