/*
 * The signed-in user's profile as the time-zone collectors read it (app/account/UserProfileCollector.java,
 * SchoolsCollector.java): the user's current time zone, the one member they read. No first-commit file holds it.
 */
package app.messaging

class UserProfile(@JvmField val currentTimeZone: String)
