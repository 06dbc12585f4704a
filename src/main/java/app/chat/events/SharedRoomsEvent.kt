/*
 * The shared-rooms screen's events. The screen runs on UserMetadataViewModel, whose collectors
 * cast the events they take to these.
 */
package app.chat.events

sealed interface SharedRoomsEvent {
    /** The screen acted on its navigation to a room. */
    object OnConsumeNavigateToRoom : SharedRoomsEvent
}
