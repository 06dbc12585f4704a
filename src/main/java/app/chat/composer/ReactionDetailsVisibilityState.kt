package app.chat.composer

/** Whether the reaction details sheet shows, and for which reaction ([VisibleReactions] when it does). */
typealias ReactionDetailsVisibilityState = ReactionUiState
