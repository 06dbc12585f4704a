/*
 * Holds a class's identifier, display name and building name as plain strings.
 */
package chat.model

data class BranelorClass(
  val classId: String,
  val name: String,
  val buildingName: String
)
