/*
 * How a filtered search screen searches: through [debouncer], at most [limit] results, narrowed by [filter].
 */
package filters

import searching.SearchDebouncer

class FilterSearchConfig(
    @JvmField val debouncer: SearchDebouncer,
    @JvmField val limit: Int,
    @JvmField val filter: Any?,
)
