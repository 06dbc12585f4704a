/*
 * Event that carries a chosen class filter, which the handler stores as selectedFilter.
 */
package app.behavior

data class OnFilterSelected(val filter: ClassFilter) : DateTimeViewHolder
