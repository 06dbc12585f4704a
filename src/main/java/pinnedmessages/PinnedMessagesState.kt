package pinnedmessages

import actions.BackAction
import actions.ClickAction
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User

/**
 * Screen state. pinnedMessagesList is nullable and holds Any? items, so readers handle null and
 * cast each entry.
 */
data class PinnedMessagesState(
    val goBack: BackAction,
    val pinnedMessageClick: ClickAction,
    val pinnedMessagesList: List<Any?>?,
    val pinnedMessageListLoading: Boolean,
    val pinnedMessageListError: Boolean,
    val currentUser: User,
    val channel: Channel,
    val isManualFlaggedMessagesEnabled: Boolean,
    val isUserMetaDataEnabled: Boolean
)
