/*
 * List event carrying the cid string, compared by value as a data class.
 */
package app.chat.composer

data class OnInitialize(
    val cid: String
) : MessageListEvents
