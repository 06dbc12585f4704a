/*
 * How a search screen searches: through [debouncer], asking for at most [limit] results.
 */
package searching

class SearchConfig(
    @JvmField val debouncer: SearchDebouncer,
    @JvmField val limit: Int,
)
