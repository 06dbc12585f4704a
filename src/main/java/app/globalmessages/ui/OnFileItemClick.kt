/*
 * Chat view event carrying the non-null attachment of a clicked file item.
 */
package app.globalmessages.ui

import com.branelor.global.messages.ui.models.BranelorAttachment

data class OnFileItemClick(
    val attachment: BranelorAttachment
) : ChatViewEvent
