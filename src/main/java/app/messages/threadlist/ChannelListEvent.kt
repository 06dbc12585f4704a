package app.messages.threadlist

/** What the inbox list (ChannelListViewModel) is told: a click or view that its state records as a one-shot action. */
internal sealed class ChannelListEvent {
    /** The send-as-direct-messages action was clicked. */
    data object SendAsDirectMessagesEvent : ChannelListEvent()

    /** The messages section was viewed, so its notification message shows. */
    data object MessagesSectionViewedEvent : ChannelListEvent()

    /** The notification message was shown and is cleared. */
    data object OnConsumeNotificationMessage : ChannelListEvent(), app.messages.threadlist.NavigateToArchivedEvent

    /** The send-as-direct-messages action was acted on and is cleared. */
    data object OnConsumeSendAsDirectMessages : ChannelListEvent(), app.messages.threadlist.SendAsDirectMessagesEvent

    /** The hidden and archived threads were opened and the request is cleared. */
    data object OnConsumeNavigateToHiddenAndArchived : ChannelListEvent(), app.messages.threadlist.NavigateToHiddenAndArchivedEvent

    /** The hidden and archived threads were asked for. */
    data object NavigateToHiddenAndArchivedEvent : ChannelListEvent()
}
