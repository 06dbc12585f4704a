package threadapi

/** The platform's answer for one message thread: its id, title and picture. */
data class ThreadResponse(
    val id: String,
    val title: String,
    val imageUrl: String?,
)
