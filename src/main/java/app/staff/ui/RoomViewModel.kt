/*
 * The staff detail sheet's view model, as the sheet names it: the contact buttons' view model.
 */
package app.staff.ui

typealias RoomViewModel = rooms.RoomViewModel
