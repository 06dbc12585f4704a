/*
 * Holds one page of untyped list items with totals and integer page tokens.
 */
package chat.model

data class ClassList(
    val list: List<Any>,
    val totalItems: Int,
    val totalPages: Int,
    val nextPageToken: Int,
    val previousPageToken: Int
)
