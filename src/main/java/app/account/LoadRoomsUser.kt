/*
 * Wraps a rooms user value for passing as one object.
 */
package app.account

import app.chat3.RoomsUser

internal data class LoadRoomsUser(
    val roomsUser: RoomsUser,
)
