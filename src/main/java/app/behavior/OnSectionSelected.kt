/*
 * Event that carries a chosen section, which the handler stores as selectedSection.
 */
package app.behavior

data class OnSectionSelected(val section: Section) : DateTimeViewHolder
