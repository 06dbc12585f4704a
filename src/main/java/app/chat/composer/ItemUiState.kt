package app.chat.composer

/** The message thread screen's state (ChatMessagesViewModel) under the name most of its handlers take it by. */
typealias ItemUiState = ChatUserInputViewModel.MessageThreadUiState
