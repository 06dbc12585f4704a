package app.account

import app.chat3.RoomsUser

/**
 * Chat event that carries a received RoomsUser.
 */
data class OnRoomsUserReceived(
    val roomsUser: RoomsUser,
) : ChatEvent
