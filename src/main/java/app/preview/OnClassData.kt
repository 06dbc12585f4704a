/*
 * MultipleChoiceViewHolder value carrying a room and building identifier, compared by both.
 */
package app.preview

data class OnClassData(
    val roomId: String,
    val buildingId: String,
) : MultipleChoiceViewHolder
