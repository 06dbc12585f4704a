/*
 * A UserMetadataEvent that wraps deep-link nav args. Its toString drops the trailing 2 from the
 * name.
 */
package app.chat.events

import com.branelor.global.messages.ui.usermetadata.UserMetadataDeepLinkNavArgs

data class ShowContinueToRoomsDialog2(
    val navArgs: UserMetadataDeepLinkNavArgs
) : UserMetadataEvent {
    override fun toString(): String = "ShowContinueToRoomsDialog(userMetadataDeepLinkNavArgs=$navArgs)"
}
