package app.oblevel

import app.ui.ClickAction
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User

/**
 * Thread settings screen state. muteExpires is empty when the channel is not muted, and
 * currentUser is null when the user lookup fails.
 */
data class ObleVelState(
    val hideResourcePair:  ResourcePair, // Resource pair for the hide option
    val archiveResourcePair: ResourcePair, // Resource pair for the archive option
    val channel: Channel,
    val isMuteThreadVisible: Boolean,
    val isHideThreadVisible: Boolean,
    val isChannelMuted: Boolean,
    val muteExpires: String,
    val muteSelectedOption: Int,
    val isArchiveThreadVisible: Boolean,
    val showMessageToast: ClickAction,
    val isAutoTranslateEnabled: Boolean,
    val currentUser: User?,
    /** True while the channel is being saved. */
    val isUpdating: Boolean = false,
    /** The text typed in the screen's input. */
    val inputText: String = "",
    /** The selected option of the screen's picker. */
    val selectedIndex: Int = 0,
    /** A message to show once, null for none. */
    val message: app.common.text.ResourceText? = null,
)
