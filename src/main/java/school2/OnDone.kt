/*
 * Event sent when the user is done searching organizations; it clears the state's query.
 */
package school2

object OnDone : SchoolEvent
