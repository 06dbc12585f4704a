// The signed-in Rooms user store.
package rooms

typealias GetRoomsUserUseCase = app.rooms.RoomsUserStore
