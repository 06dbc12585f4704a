/*
 * Holds the room and building identifiers for one viewed-behavior analytics event.
 */
package app.analytics5

data class AmplitudeBehaviorViewedParams(
    val roomId: String,
    val buildingId: String
)
