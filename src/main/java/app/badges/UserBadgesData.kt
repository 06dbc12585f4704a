/*
 * Wraps the badge query's result payload as Apollo query data.
 */
package app.badges

import com.apollographql.apollo3.api.Query

data class UserBadgesData(
    val getUserBadges: UserBadgesPayload?,
) : Query.Data {
    override fun toString(): String = "Data(getUserBadges=$getUserBadges)"
}
