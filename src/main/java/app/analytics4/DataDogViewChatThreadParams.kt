/*
 * Thread-view fields keyed by classId; productSection defaults to "Rooms".
 */
package app.analytics4

data class DataDogViewChatThreadParams(
    val classId: String,
    val threadId: String,
    val threadType: String,
    val productSection: String = "Rooms"
)
