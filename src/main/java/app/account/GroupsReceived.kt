/*
 * Holds a list of groups whose element type is left unspecified.
 */
package app.account

data class GroupsReceived(val groups: ArrayList<*>)
