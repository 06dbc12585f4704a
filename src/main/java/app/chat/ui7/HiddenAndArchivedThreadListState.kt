package app.chat.ui7

import app.intents.Debouncer

/**
 * Immutable; change a field by copying rather than mutating.
 */
internal data class HiddenAndArchivedThreadListState(
    val clientId: Int,
    val userId: String,
    val threadTypeFilter: ThreadTypeFilter,
    val onBack: BackAction,
    val navigateToChannel: ClickAction,
    val debouncer: Debouncer
)
{
    companion object {
        /**
         * The copy the decompiled reducers (ConditionalLambda) make: a set bit of [mask] keeps that
         * field of [state] (bit 0 clientId ... bit 4 navigateToChannel), a clear one takes the
         * argument; the debouncer is always kept.
         */
        @JvmStatic
        fun copy(
            state: HiddenAndArchivedThreadListState,
            clientId: Int,
            userId: String?,
            threadTypeFilter: ThreadTypeFilter?,
            onBack: BackAction?,
            navigateToChannel: ClickAction?,
            mask: Int
        ): HiddenAndArchivedThreadListState = state.copy(
            clientId = if (mask and 1 != 0) state.clientId else clientId,
            userId = if (mask and 2 != 0) state.userId else userId!!,
            threadTypeFilter = if (mask and 4 != 0) state.threadTypeFilter else threadTypeFilter!!,
            onBack = if (mask and 8 != 0) state.onBack else onBack!!,
            navigateToChannel = if (mask and 16 != 0) state.navigateToChannel else navigateToChannel!!
        )
    }
}
