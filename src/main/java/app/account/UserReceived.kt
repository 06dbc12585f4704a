/*
 * Auth event that carries a RoomsUser as the current user.
 */
package app.account

import app.chat3.RoomsUser

data class UserReceived(val currentUser: RoomsUser) : AuthEvent
