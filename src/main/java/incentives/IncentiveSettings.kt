/*
 * A school's incentive settings as the platform sends them (who may see incentives, the points goal,
 * which parts are on) and the signed-in user they are applied to (ActionDispatcher kind 9).
 */
package incentives

/** Which kinds of user may use incentives. */
data class IncentiveAccess(
    val guardian: Boolean,
    val student: Boolean,
)

data class IncentiveSettings(
    val access: IncentiveAccess,
    val goal: Int,
    val isShopEnabled: Boolean,
    val isBadgesEnabled: Boolean,
    val isPointsVisible: Boolean,
)

/** The signed-in user as the incentives check reads it: a guardian, or a user with a role ("student", ...). */
data class UserProfile(
    val role: String,
    private val guardian: Boolean,
) {
    fun isGuardian(): Boolean = guardian
}
