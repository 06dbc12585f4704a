// The Rooms user cache under the name the account settings screen gives it (key: the user id).
package cache

typealias CacheStore<K, V> = app.rooms.RoomsUserStore
