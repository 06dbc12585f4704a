package emptystate

/** What an empty list shows: an illustration (drawable id) with a title and message. */
data class EmptyStateContent(
    val image: Int,
    val title: String = "",
    val message: String = "",
)
