/*
 * A category as the filters sheet lists it: its name, keyed by its id.
 */
package mappers

import filters.FilterItem

object FilterItemMapper {
    @JvmStatic
    fun toFilterItem(name: String, id: Long): FilterItem = FilterItem(name, id)
}
