package app.account

import model.AuthUser

/**
 * A PollEvent that delivers the fetched AuthUser.
 */
data class AuthUserReceived(val authUser: AuthUser) : PollEvent
