/*
 * Event that switches the organization list between its short form and all organizations.
 */
package school2

object ToggleSeeAll : SchoolEvent
