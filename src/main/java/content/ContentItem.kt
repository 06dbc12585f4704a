/*
 * One row of a content list: its id, its text and the details it opens (a ContentDetails for
 * the rows that can be added to the calendar).
 */
package content

data class ContentItem(
    val id: String,
    val text: String,
    val details: Any?,
)
