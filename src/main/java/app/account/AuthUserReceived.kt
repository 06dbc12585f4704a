package app.account

import user.ClassInfo

/**
 * Auth event carrying the received authUser as a ClassInfo.
 */
data class AuthUserReceived(val authUser: ClassInfo) : AuthEvent
