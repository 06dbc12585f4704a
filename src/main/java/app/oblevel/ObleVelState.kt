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
)
