/*
 * The Rooms user store under the name the notification settings' loads give it (they read the
 * signed-in user once through getCached).
 */
package app.eventbus

typealias CacheStore = app.rooms.RoomsUserStore
