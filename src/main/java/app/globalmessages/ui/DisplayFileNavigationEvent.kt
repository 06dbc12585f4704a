/*
 * Carries one attachment as a ChatViewEvent, with toString labelling it OnNavigateToDisplayFile.
 */
package app.globalmessages.ui

import com.branelor.global.messages.ui.models.BranelorAttachment

data class DisplayFileNavigationEvent(
    val attachment: BranelorAttachment,
) : ChatViewEvent {
    override fun toString(): String = "OnNavigateToDisplayFile(attachment=$attachment)"
}
