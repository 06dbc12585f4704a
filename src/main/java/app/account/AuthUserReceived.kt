package app.account

import app.model.ClassInfo

/**
 * Auth event carrying the received authUser as a ClassInfo.
 * A PollEvent that delivers the fetched AuthUser.
 */
data class AuthUserReceived(val authUser: ClassInfo) : AuthEvent, PollEvent
