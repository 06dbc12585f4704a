/*
 * Models a guardian as a ChannelResult that also carries the client IDs of their wards.
 */
package chat.model

data class Guardian(
  override val id: String,
  override val name: String,
  override val locale: String,
  override val role: UserRole,
  override val avatar: String,

  /**
   * Client ID of the guardian.
   */
  override val clientId: Int,

  /**
   * List of IDs of their wards.
   */
  val wardClientIds: List<Int>
) : ChannelResult() {
  /**
   * Takes clientId first and always sets role to UserRole.Guardian.
   */
  constructor(
    clientId: Int,
    id: String,
    name: String,
    locale: String,
    avatar: String,
    wardClientIds: List<Int>
  ) : this (id, name, locale, UserRole.Guardian, avatar, clientId, wardClientIds)

  /**
   * Returns a copy that differs only in locale.
   */
  fun copyWithLocale(locale: String) = copy(locale = locale)
}
