package translation

/** One page of the class chat thread list, with the tokens of the pages before and after it. */
data class ChatListEntry(
    val threads: List<ChatThread>,
    val nextPageToken: String,
    val previousPageToken: String,
    val totalItems: Int,
    val totalPages: Int
)
