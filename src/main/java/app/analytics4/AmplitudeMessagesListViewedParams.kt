/*
 * Value holder pairing a room id with a building id for analytics.
 */
package app.analytics4

data class AmplitudeMessagesListViewedParams(
    val roomId: String,
    val buildingId: String
)
