/*
 * Totals for a paged listing, both kept as strings rather than numbers.
 */
package pbis

data class PageInfo(
    val totalItems: String,
    val totalPages: String,
)
