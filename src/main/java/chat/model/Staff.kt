package chat.model

data class Staff(
  override val id: String,
  override val name: String,
  override val locale: String,
  override val role: UserRole,
  override val avatar: String,

  /**
   * Client ID of the staff member.
   */
  override val clientId: Int,

  /**
   * Number of classes.
   */
  val numberOfClasses: Int = 0
) : ChannelResult(), com.branelor.global.messages.provider.domain.models.ChatUser.Staff {
  /** The classes of the staff member, as the new-message screen counts their students. */
  override val studentCount: Int get() = numberOfClasses

  /**
   * Fixes role to UserRole.Staff and keeps the primary order, minus role.
   */
  constructor(
    id: String,
    name: String,
    locale: String,
    avatar: String,
    clientId: Int,
    numberOfClasses: Int = 0
  ) : this(id, name, locale, UserRole.Staff, avatar, clientId, numberOfClasses)

  /**
   * Returns a copy with only locale changed.
   */
  fun copyWithLocale(locale: String) = copy(locale = locale)
}
