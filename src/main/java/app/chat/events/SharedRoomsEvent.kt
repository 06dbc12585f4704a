/*
 * The shared-rooms screen's events. The screen runs on UserMetadataViewModel, whose collectors
 * cast the events they take to these.
 */
package app.chat.events

import com.branelor.global.messages.ui.usermetadata.UserMetadataDeepLinkNavArgs

sealed interface SharedRoomsEvent {
    /** The screen acted on its navigation to a room. */
    object OnConsumeNavigateToRoom : SharedRoomsEvent

    /** A room was tapped: the continue-to-rooms dialog asks before [userMetadataDeepLinkNavArgs] lead to it. */
    data class ShowContinueToRoomsDialog(val userMetadataDeepLinkNavArgs: UserMetadataDeepLinkNavArgs) : SharedRoomsEvent

    /** The continue-to-rooms dialog was dismissed. */
    object HideContinueToRoomsDialog : SharedRoomsEvent

    /** Back was tapped. */
    object GoBack : SharedRoomsEvent

    /** The screen acted on its go-back. */
    object OnConsumeGoBack : SharedRoomsEvent
}
