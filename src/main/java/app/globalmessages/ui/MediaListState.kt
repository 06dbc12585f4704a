/*
 * The channel media screen's state as GlobalMessagesViewModel keeps it: loading and error flags of
 * the media and the files lists, full-screen viewing, the channel (read once its id is known), the
 * current chat user and the two feature flags that shape the message rows.
 */
package app.globalmessages.ui

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User

data class MediaListState(
    val channelId: String = "",
    val channel: Channel? = null,
    val user: User? = null,
    val isMediaLoading: Boolean = false,
    val hasMediaError: Boolean = false,
    val isFilesLoading: Boolean = false,
    val hasFilesError: Boolean = false,
    val isFullscreen: Boolean = false,
    val isManualFlaggedMessagesEnabled: Boolean = false,
    val isUserMetaDataEnabled: Boolean = false,
)
