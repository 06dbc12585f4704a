/*
 * A DocumentDetailEvent carrying a room id and a building id, compared by value.
 */
package app.documents.detail


data class InitializeClass(
    val roomId: String,
    val buildingId: String,
) : DocumentDetailEvent
