// Stand-in for the chat SDK's query sorting: sort specs by field name that also sort in-memory models.
package io.getstream.chat.android.models.querysort

import io.getstream.chat.android.models.FilterFieldsAccess

enum class SortDirection(val value: Int) { DESC(-1), ASC(1) }

interface QuerySorter<T : Any> {
    val comparator: Comparator<in T>
    fun toDto(): List<Map<String, Any>>
}

class QuerySortByField<T : Any> : QuerySorter<T> {
    private val specs = mutableListOf<Pair<String, SortDirection>>()

    override val comparator: Comparator<in T>
        get() = Comparator { a, b ->
            for ((field, direction) in specs) {
                val c = compareValues(FilterFieldsAccess.sortKey(a, field), FilterFieldsAccess.sortKey(b, field))
                if (c != 0) return@Comparator c * direction.value
            }
            0
        }

    override fun toDto(): List<Map<String, Any>> = specs.map { mapOf("field" to it.first, "direction" to it.second.value) }

    fun asc(fieldName: String): QuerySortByField<T> = add(fieldName, SortDirection.ASC)
    fun desc(fieldName: String): QuerySortByField<T> = add(fieldName, SortDirection.DESC)

    private fun add(fieldName: String, direction: SortDirection): QuerySortByField<T> =
        QuerySortByField<T>().also { it.specs.addAll(specs); it.specs.add(fieldName to direction) }

    override fun equals(other: Any?): Boolean = other is QuerySortByField<*> && other.specs == specs
    override fun hashCode(): Int = specs.hashCode()
    override fun toString(): String = "QuerySortByField($specs)"

    companion object {
        @JvmStatic fun <R : Any> ascByName(fieldName: String): QuerySortByField<R> = QuerySortByField<R>().asc(fieldName)
        @JvmStatic fun <R : Any> descByName(fieldName: String): QuerySortByField<R> = QuerySortByField<R>().desc(fieldName)
    }
}
