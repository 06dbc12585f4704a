/*
 * Event carrying the rooms badge list, where only its emptiness reaches state.
 */
package home

data class SetRoomsBadges(val badges: List<Any>)
