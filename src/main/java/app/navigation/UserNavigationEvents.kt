/*
 * Where a tap on a person leads, as the merged click callbacks (MentionClickWrapper) send it: the user's chat, or the
 * user's profile with the room and ward it was opened from.
 */
package app.navigation

import com.branelor.global.messages.ui.usermetadata.UserMetadataDeepLinkNavArgs

data class NavigateToUser(val userId: String)

data class NavigateToUserMetadata(val args: UserMetadataDeepLinkNavArgs)
