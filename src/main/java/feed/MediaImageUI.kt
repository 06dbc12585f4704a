package feed

/** An image of a live feed post as the feed shows it, with its size in pixels. */
data class MediaImageUI(
    val id: Long = 0L,
    val url: String = "",
    val altText: String = "",
    val height: Int = 0,
    val width: Int = 0,
)
