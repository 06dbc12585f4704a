/*
 * Value holder for compose-thread analytics fields; roomType defaults to "classrooms".
 */
package app.analytics4

data class AmplitudeComposeChatThreadParams(
    val roomId: String,
    val roomType: String = "classrooms",
    val threadId: String,
    val participants: String,
    val buildingId: String
)
