/*
 * Describes a user with identity, role, locale and relations: guardians, wards, associated wards,
 * shared and other classes, and classes shared per ward.
 */
package chat.model

import java.util.Locale

/**
 * Only userId, fullName and avatarUrl lack defaults, so callers can pass just those three; the
 * collection fields default to empty rather than null.
 */
data class BranelorUser(
  val id: Int = 0,
  val userId: String,
  val fullName: String?,
  val avatarUrl: String?,

  val role: String? = "",

  val locale: Locale? = Locale.getDefault(),

  val clientIds: List<Int?>? = emptyList(),

  val buildings: List<String?>? = emptyList(),

  val guardians: List<BranelorUser>? = emptyList(),

  val wards: List<BranelorUser>? = emptyList(),

  val associatedWards: List<BranelorUser>? = emptyList(),

  val sharedClasses: List<BranelorClass>? = emptyList(),

  val otherClasses: List<BranelorClass>? = emptyList(),

  /**
   * Mapping of ward to the classes shared with that ward.
   */
  val classesSharedWithWards: Map<String, List<BranelorClass>>? = emptyMap(),

  val canMessage: Boolean = false,
)
