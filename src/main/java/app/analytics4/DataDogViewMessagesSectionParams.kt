/*
 * Messages-section view fields: a classId, with productSection defaulting to "Rooms".
 */
package app.analytics4

data class DataDogViewMessagesSectionParams(
    val classId: String,
    val productSection: String = "Rooms"
)
