/*
 * The header row of a content list, keyed by its id.
 */
package content

data class HeaderItem(
    val id: String,
    val title: String,
)
