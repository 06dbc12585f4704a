/*
 * An event of the user metadata screen. Each event class implements it, and the view model passes
 * each one to the single handler registered for its class.
 */
package app.chat.events

import com.branelor.global.messages.ui.usermetadata.UserMetadataDeepLinkNavArgs

sealed interface UserMetadataEvent {
    /** A room of the viewed user was tapped: [userMetadataDeepLinkNavArgs] lead to it. */
    data class OnNavigateToRoomClick(val userMetadataDeepLinkNavArgs: UserMetadataDeepLinkNavArgs) : UserMetadataEvent

    /** The screen acted on its navigation to the thread info. */
    data object OnConsumeNavigateToThreadInfo : UserMetadataEvent, ClassSelectEvent

    /** The screen acted on its navigation to the shared rooms. */
    data object OnConsumeNavigateToSharedRoomsClick : UserMetadataEvent, SearchBar2

    /** The screen acted on its navigation to a room. */
    data object OnConsumeNavigateToRoom : UserMetadataEvent, RefreshEvent

    /** Back was tapped. */
    data object GoBack : UserMetadataEvent, DocumentOptionsState

    /** The screen acted on its go-back. */
    data object OnConsumeGoBack : UserMetadataEvent, SearchEvent

    /** The continue-to-rooms dialog was dismissed. */
    data object HideContinueToRoomsDialog : UserMetadataEvent, MemberAddedEvent
}
