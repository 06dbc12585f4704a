/*
 * A UserMetadataEvent that carries one BranelorUserUI.
 */
package app.chat.events

import com.branelor.global.messages.ui.models.BranelorUserUI

data class OnSingleMessageClick(
    val branelorUser: BranelorUserUI
): UserMetadataEvent
