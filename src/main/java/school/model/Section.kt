/*
 * A school section; every field has a default except icon and type.
 */
package school.model

data class Section(
    val id: Long = 0,
    val name: String = "",
    val icon: String,
    val filters: List<Filter> = listOf(),
    val forms: String = "",
    val type: FilterType,
    val position: Int = 0,
    val url: String = "",
)
