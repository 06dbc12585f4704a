package app.chat.model

/** The thread the user last read and its title, as ChatRepositoryImpl.updateLastReadMarker keeps it. */
data class ReadMarker(
    val id: String,
    val title: String,
)
