/*
 * Screen state for the pinned-messages view, plus a static copy that takes every field by position
 * and a bitmask that says which fields to keep from the old state.
 */
package pinnedmessages

import actions.BackAction
import actions.ClickAction
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User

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
) {
    companion object {
        /**
         * [state] with the given values, in field order, except those whose bit is set in [keep]
         * (bit 0 the first field): those keep the state's value. The form the Java reducers copy by.
         */
        @JvmStatic
        fun copy(
            state: PinnedMessagesState,
            goBack: BackAction?,
            pinnedMessageClick: ClickAction?,
            pinnedMessagesList: List<Any?>?,
            pinnedMessageListLoading: Boolean,
            pinnedMessageListError: Boolean,
            currentUser: User?,
            channel: Channel?,
            isManualFlaggedMessagesEnabled: Boolean,
            isUserMetaDataEnabled: Boolean,
            keep: Int
        ): PinnedMessagesState {
            // Bit test example: keep = 5 (binary 101) keeps goBack and pinnedMessagesList and
            // takes every other field from the arguments; bits above 8 have no effect.
            fun kept(bit: Int) = keep and (1 shl bit) != 0
            // Kept fields ignore their argument, so nulls are harmless there. A null goBack,
            // pinnedMessageClick or currentUser that is taken throws NullPointerException. A null
            // channel that is taken becomes a new Channel(), and a null list is stored as is.
            return PinnedMessagesState(
                if (kept(0)) state.goBack else goBack!!,
                if (kept(1)) state.pinnedMessageClick else pinnedMessageClick!!,
                if (kept(2)) state.pinnedMessagesList else pinnedMessagesList,
                if (kept(3)) state.pinnedMessageListLoading else pinnedMessageListLoading,
                if (kept(4)) state.pinnedMessageListError else pinnedMessageListError,
                if (kept(5)) state.currentUser else currentUser!!,
                if (kept(6)) state.channel else channel ?: Channel(),
                if (kept(7)) state.isManualFlaggedMessagesEnabled else isManualFlaggedMessagesEnabled,
                if (kept(8)) state.isUserMetaDataEnabled else isUserMetaDataEnabled
            )
        }
    }
}
