/*
 * Event carrying the text the user typed to filter organizations.
 */
package school2

data class OnSearch(val query: String) : SchoolEvent
