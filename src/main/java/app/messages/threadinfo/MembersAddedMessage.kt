/*
 * Holds two strings: one for a toast and one for a system message.
 */
package app.messages.threadinfo

data class MembersAddedMessage(val toastMessage: String, val systemMessage: String)
