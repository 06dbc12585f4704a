/*
 * Event raised when the add-group action is clicked for a given user.
 */
package app.chat.events

import com.branelor.global.messages.ui.models.BranelorUserUI

data class OnAddGroupClick(val branelorUser: BranelorUserUI) : UserMetadataEvent
