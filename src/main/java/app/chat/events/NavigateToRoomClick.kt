/*
 * A UserMetadataEvent that wraps deep-link nav args.
 */
package app.chat.events

import com.branelor.global.messages.ui.usermetadata.UserMetadataDeepLinkNavArgs

data class NavigateToRoomClick(
    val navArgs: UserMetadataDeepLinkNavArgs
) : UserMetadataEvent {
    /**
     * Reports the label OnNavigateToRoomClick instead of the class name.
     */
    override fun toString(): String = "OnNavigateToRoomClick(userMetadataDeepLinkNavArgs=$navArgs)"
}
