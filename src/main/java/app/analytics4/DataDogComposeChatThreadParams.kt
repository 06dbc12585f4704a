/*
 * Compose-thread fields keyed by classId; threadType and productSection carry defaults.
 */
package app.analytics4

data class DataDogComposeChatThreadParams(
    val classId: String,
    val threadType: String = "Regular",
    val productSection: String = "Rooms",
    val participants: String
)
