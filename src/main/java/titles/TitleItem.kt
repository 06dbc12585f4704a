package titles

/** A list header. */
data class TitleItem(
    val title: String,
)
