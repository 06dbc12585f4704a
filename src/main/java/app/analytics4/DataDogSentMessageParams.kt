/*
 * Sent-message fields keyed by classId; only productSection has a default.
 */
package app.analytics4

data class DataDogSentMessageParams(
    val classId: String,
    val threadId: String,
    val productSection: String = "Rooms",
    val messageType: String
)
