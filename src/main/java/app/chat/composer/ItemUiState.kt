package app.chat.composer

/**
 * The message thread screen's state (ChatMessagesViewModel): the thread's channel cid, empty until the
 * channel is known; whether reported messages get their report formatting; whether the channel shows
 * messages in the user's language (auto translation); and whether the channel is still loading.
 */
data class ItemUiState(
    val channelId: String = "",
    val formattingEnabled: Boolean = true,
    val autoTranslationEnabled: Boolean = false,
    val isLoading: Boolean = true,
)
