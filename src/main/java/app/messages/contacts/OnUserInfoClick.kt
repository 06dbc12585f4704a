/*
 * Wraps a user id as a TabBarContent value with value equality.
 */
package app.messages.contacts

data class OnUserInfoClick(val userId: String) : TabBarContent
