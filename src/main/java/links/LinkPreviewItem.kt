package links

/** A link preview shown under a message: the url and what its page reports. */
data class LinkPreviewItem(
    val url: String,
    val title: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
)
