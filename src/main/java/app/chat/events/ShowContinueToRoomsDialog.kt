/*
 * Event that opens the continue-to-rooms dialog, carrying the deep-link arguments it needs; its
 * toString prints the event as Show.
 */
package app.chat.events

import com.branelor.global.messages.ui.usermetadata.UserMetadataDeepLinkNavArgs

data class ShowContinueToRoomsDialog(val userMetadataDeepLinkNavArgs: UserMetadataDeepLinkNavArgs) : ContinueToRoomsDialogEvent {
    override fun toString(): String = "Show(userMetadataDeepLinkNavArgs=$userMetadataDeepLinkNavArgs)"
}
