/*
 * Holds the screen state for the channel list: the user's id, avatar, name and language, three
 * click flags that start Idle, and a debouncer. State changes are made by data-class copies,
 * either directly or through a bit-masked copy helper that keeps each field whose bit is set.
 */
package app.messages.threadlist

import app.intents.Debouncer
import app.ui.ClickAction

/**
 * Each ClickAction field moves between Idle and Clicked as events arrive. The debouncer defaults
 * to a new Debouncer(350L) per constructed state, and every copy here carries the same instance,
 * since none of them passes it.
 */
internal data class ChannelListState(
    val clientId: Int,
    val userId: String,
    val avatar: String,
    val name: String,
    val language: String,
    val sendAsDirectMessages: ClickAction = ClickAction.Idle,
    val notificationMessage: ClickAction = ClickAction.Idle,
    val navigateToHiddenAndArchived: ClickAction = ClickAction.Idle,
    val debouncer: Debouncer = Debouncer(350L)
)
{
    /**
     * Example: mask 32 keeps only sendAsDirectMessages from state and takes the other seven fields
     * from the arguments. Any argument for a cleared bit that is null makes its !! throw
     * NullPointerException.
     */
    companion object {
        /**
         * The copy the decompiled handlers (ChannelListEventHandler) make: a set bit of [mask] keeps
         * that field of [state] (bit 0 clientId ... bit 7 navigateToHiddenAndArchived), a clear one
         * takes the argument; the debouncer is always kept.
         */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyMasked(
            state: ChannelListState,
            clientId: Int,
            userId: String?,
            avatar: String?,
            name: String?,
            language: String?,
            sendAsDirectMessages: ClickAction?,
            notificationMessage: ClickAction?,
            navigateToHiddenAndArchived: ClickAction?,
            mask: Int
        ): ChannelListState = state.copy(
            clientId = if (mask and 1 != 0) state.clientId else clientId,
            userId = if (mask and 2 != 0) state.userId else userId!!,
            avatar = if (mask and 4 != 0) state.avatar else avatar!!,
            name = if (mask and 8 != 0) state.name else name!!,
            language = if (mask and 16 != 0) state.language else language!!,
            sendAsDirectMessages = if (mask and 32 != 0) state.sendAsDirectMessages else sendAsDirectMessages!!,
            notificationMessage = if (mask and 64 != 0) state.notificationMessage else notificationMessage!!,
            navigateToHiddenAndArchived =
                if (mask and 128 != 0) state.navigateToHiddenAndArchived else navigateToHiddenAndArchived!!
        )
    }
}
