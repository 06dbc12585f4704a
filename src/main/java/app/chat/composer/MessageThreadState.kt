package app.chat.composer

/** The thread screen's state as MessageThreadContent takes it: the view model's ItemUiState. */
typealias MessageThreadState = ItemUiState
