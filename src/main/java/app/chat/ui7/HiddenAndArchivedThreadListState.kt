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
