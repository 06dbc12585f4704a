/*
 * An event of type PollEvent that carries a received RoomsUser.
 */
package app.account

import app.chat3.RoomsUser

data class OnRoomsUserReceived(
    val roomsUser: RoomsUser,
) : PollEvent
