package app.badges

import app.auth.GetAuthUserUseCase
import result.Failure
import result.Result
import result.Success

/**
 * The signed-in user as the badge service names it: [ssoUrn] in queries and mutations, and
 * [displayId], the token the subscription's authorization block carries.
 */
class BadgeUser(val ssoUrn: String, val displayId: String)

/** The signed-in user for the badge calls; a Failure when nobody is signed in. */
class BadgeUserSource(private val authUser: GetAuthUserUseCase) {
    suspend operator fun invoke(): Result<BadgeUser> =
        when (val user = authUser.execute()) {
            is Success -> Success(BadgeUser("urn:branelor:global:sso:user:" + user.result.userId, user.result.accessToken))
            else -> Failure()
        }
}
