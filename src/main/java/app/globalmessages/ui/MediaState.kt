/*
 * Immutable screen state with back and click callbacks, the group name, and separate paged flows
 * for media and files. Each list has its own loading and error flags, alongside a possibly null
 * current user, the channel and two feature toggles.
 */
package app.globalmessages.ui

import androidx.paging.PagingData
import callbacks.BackAction
import callbacks.ClickAction
import com.branelor.global.messages.ui.models.BranelorAttachment
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User
import kotlinx.coroutines.flow.Flow

data class MediaState(
    val goBack: BackAction,
    val mediaItemClick: ClickAction,
    val fileItemClick: ClickAction,
    val groupName: String,
    val mediaAttachments: Flow<PagingData<BranelorAttachment>>,
    val filesAttachments: Flow<PagingData<BranelorAttachment>>,
    val loadMedia: Boolean,
    val mediaListLoading: Boolean,
    val mediaListError: Boolean,
    val filesListLoading: Boolean,
    val filesListError: Boolean,
    val currentUser: User?,
    @JvmField
    val channel: Channel,
    val isManualFlaggedMessagesEnabled: Boolean,
    val isUserMetaDataEnabled: Boolean,
)
