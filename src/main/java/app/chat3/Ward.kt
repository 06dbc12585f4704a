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
}
