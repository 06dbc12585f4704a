/*
 * The user metadata screen's events that MetadataEventHandler takes, under the names its cases cast them to. Each
 * case resets one field of ChatUserMetadataViewModel's state: the navigations it consumes, back (triggered, then
 * consumed), the continue-to-rooms dialog and the add-group modal (hidden). Where the collectors name an event
 * otherwise, the handler's name is an interface the event implements.
 */
package app.chat.events

/** Case 0: the thread navigation was acted on ([OnConsumeNavigateToThread]). */
interface SelectAllEvent {
    companion object {
        /** As NavigationEventSender sends it. */
        @JvmField val INSTANCE: SelectAllEvent = OnConsumeNavigateToThread
    }
}

/** Case 4: the shared-rooms navigation was acted on ([UserMetadataEvent.OnConsumeNavigateToSharedRoomsClick]). */
interface SearchBar2 {
    companion object {
        @JvmField val INSTANCE: SearchBar2 = UserMetadataEvent.OnConsumeNavigateToSharedRoomsClick
    }
}

/** Case 5: the thread-info navigation was acted on ([UserMetadataEvent.OnConsumeNavigateToThreadInfo]). */
interface ClassSelectEvent

/** Case 6: the room navigation was acted on ([UserMetadataEvent.OnConsumeNavigateToRoom]). */
interface RefreshEvent

/** Case 7: back was tapped ([UserMetadataEvent.GoBack]). */
interface DocumentOptionsState

/** Case 8: the screen acted on its go-back ([UserMetadataEvent.OnConsumeGoBack]). */
interface SearchEvent {
    companion object {
        @JvmField val INSTANCE: SearchEvent = UserMetadataEvent.OnConsumeGoBack
    }
}

/** Case 9: the continue-to-rooms dialog was dismissed ([UserMetadataEvent.HideContinueToRoomsDialog]). */
interface MemberAddedEvent {
    companion object {
        @JvmField val INSTANCE: MemberAddedEvent = UserMetadataEvent.HideContinueToRoomsDialog
    }
}

/** The other cases: the add-group modal was dismissed ([OnAddGroupDismiss]). */
interface ReadStateEvent

data object OnConsumeNavigateToThread : UserMetadataEvent, SelectAllEvent

/** Case 1: the info navigation was acted on. */
data object InfoClickEvent : UserMetadataEvent

/** Case 2: the hidden or archived thread navigation was acted on. */
data object NavigateToHiddenAndArchivedThreadEvent : UserMetadataEvent

/** Case 3: the new thread navigation was acted on. */
data object CreateThreadEvent : UserMetadataEvent

data object OnAddGroupDismiss : UserMetadataEvent, ReadStateEvent

/**
 * The two other events the profile's navigation sender (NavigationEventSender, kinds 6 and the rest) sends to the view
 * model; no handler of the screen takes them.
 */
data object ArchivedThreadsEvent : UserMetadataEvent

data object ScreenStateHolder : UserMetadataEvent

/**
 * What the profile's prompt and button sender (DeepLinkNavigationAction) sends: continuing to the room the prompt leads
 * to (kind 0, before the prompt is hidden) and an action on the viewed user (kind 1); no handler of the screen takes
 * them.
 */
data class ScheduleUpdateRequest(
    val userMetadataDeepLinkNavArgs: com.branelor.global.messages.ui.usermetadata.UserMetadataDeepLinkNavArgs,
) : UserMetadataEvent

data class UserMetadataActionEvent(val branelorUser: com.branelor.global.messages.ui.models.BranelorUserUI) : UserMetadataEvent
