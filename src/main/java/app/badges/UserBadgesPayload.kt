/*
 * Holds one user's badge query payload; badges stays untyped until the mapper builds a badge list
 * from it.
 */
package app.badges

data class UserBadgesPayload(
    val badges: Any?,
    val class_id: String?,
    val client_id: String,
    val total_badges: Int?,
    val user_id: String,
) {
    override fun toString(): String =
        "GetUserBadges(badges=$badges, class_id=$class_id, client_id=$client_id, total_badges=$total_badges, user_id=$user_id)"
}
