/*
 * Filter record with a numeric id, a name and an integer position.
 */
package school.model

data class Filter(
    val id: Long,
    val name: String,
    val position: Int
)
