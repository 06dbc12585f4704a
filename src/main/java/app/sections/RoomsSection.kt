/*
 * A section of the Rooms menu, as app.rooms.RoomsMenuSection pairs it with its badge count. The first commit names the
 * type there alone and gives it no members.
 */
package app.sections

interface RoomsSection
