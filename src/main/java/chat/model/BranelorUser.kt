package chat.model

import java.util.Locale

/**
 * Only userId, fullName and avatarUrl need values; locale defaults to the JVM default at
 * construction, and the collections default to empty but accept null.
 */
data class BranelorUser(
  val id: Int = 0,
  val userId: String,
  val fullName: String?,
  val avatarUrl: String?,

  val role: String? = "",

  val locale: Locale? = Locale.getDefault(),

  val clientIds: List<Int>? = emptyList(),

  val buildings: List<String>? = emptyList(),

  val guardians: List<String>? = emptyList(),

  val wards: List<Int>? = emptyList(),

  val associatedWards: List<Int>? = emptyList(),

  val sharedClasses: List<String>? = emptyList(),

  val otherClasses: List<String>? = emptyList(),

  /**
   * Mapping of ward to the classes shared with that ward.
   */
  val classesSharedWithWards: Map<Int, List<String>>? = emptyMap(),

  val canMessage: Boolean = false,
)
