/*
 * Wraps deep-link nav args as a MultipleChoiceViewHolder, and its toString reports the label
 * ShowContinueToRoomsDialog.
 */
package app.chat.events

import com.branelor.global.messages.ui.usermetadata.UserMetadataDeepLinkNavArgs

data class UserMetadataDeepLinkAction(
    val navArgs: UserMetadataDeepLinkNavArgs
) : MultipleChoiceViewHolder {
    override fun toString(): String = "ShowContinueToRoomsDialog(userMetadataDeepLinkNavArgs=$navArgs)"
}
