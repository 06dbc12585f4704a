/*
 * A user id wrapped as a UserMetadataEvent, which InfoClickCollector2 casts to.
 */
package app.chat.events

data class OnInfoClick(
    val userId: String
) : UserMetadataEvent
