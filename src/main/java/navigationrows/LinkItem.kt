package navigationrows

/** A navigation row: its title and where it leads. */
data class LinkItem(
    val title: String,
    val url: String = "",
)
