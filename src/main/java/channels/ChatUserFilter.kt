/*
 * The filter of the chat users a guardian or staff member may write to.
 */
package channels

class ChatUserFilter
