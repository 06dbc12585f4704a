/*
 * Immutable snapshot of the thread info screen; null fields mean not yet loaded, and the loader
 * replaces fields through copy.
 */
package app.chat.threadinfo

import com.branelor.chat.ui.models.RecipientUI
import com.branelor.chat.ui.models.ThreadUI

data class State(
    val threadUI: ThreadUI? = null,
    val threadId: String? = null,
    val participants: List<RecipientUI>? = null,
    val showTranslateToggle: Boolean = true,
    val isCardAttachmentsVisible: Boolean = false
)
