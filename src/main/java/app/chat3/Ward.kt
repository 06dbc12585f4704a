package app.chat3

data class Ward (
    val userId: String,
    val internalId: Int,
    val firstName: String,
    val lastName: String,
    val email: String,
    val avatarUrl: String,
    val clientId: Int
) {
    /**
     * Both names must be non-empty, because first() throws on an empty string and construction
     * then fails.
     */
    val initials: String = listOf(firstName.first().toString(), lastName.first().toString()).joinToString("");

    val fullName: String = listOf(firstName, lastName).joinToString(" ");

    /** The ward's id at the platform, as the screens that follow the current ward key it. */
    val id: String get() = userId
}
