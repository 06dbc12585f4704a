package app.account

import app.chat3.RoomsUser

/**
 * A plain event, so equality compares the wrapped RoomsUser.
 */
data class OnRoomsUserReceived(val roomsUser: RoomsUser)
