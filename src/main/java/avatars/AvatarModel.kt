package avatars

/** A user's avatar: the image url (null when the user has none) and the initials shown instead. */
data class AvatarModel(
    val image: String?,
    val initials: String = "",
)
