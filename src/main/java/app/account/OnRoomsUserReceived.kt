package app.account

import app.chat3.RoomsUser

/**
 * A plain event, so equality compares the wrapped RoomsUser.
 * An event of type PollEvent that carries a received RoomsUser.
 * Chat event that carries a received RoomsUser.
 */
data class OnRoomsUserReceived(
    val roomsUser: RoomsUser,
) : PollEvent, ChatEvent
