/*
 * Holds the same nav args and label as NavigateToRoomClick, but implements
 * MultipleChoiceViewHolder.
 */
package app.chat.events

import com.branelor.global.messages.ui.usermetadata.UserMetadataDeepLinkNavArgs

data class NavigateToRoomClickEvent(
    val navArgs: UserMetadataDeepLinkNavArgs
): MultipleChoiceViewHolder {
    override fun toString(): String = "OnNavigateToRoomClick(userMetadataDeepLinkNavArgs=$navArgs)"
}
