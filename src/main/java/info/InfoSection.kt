package info

/** A titled block of information whose body is HTML. */
data class InfoSection(
    val title: String,
    val html: String,
)
