package app.messages.threadlist

/** What the inbox list (ChannelListViewModel) is told: a click or view that its state records as a one-shot action. */
internal sealed class ChannelListEvent {
    /** The send-as-direct-messages action was clicked. */
    data object SendAsDirectMessagesEvent : ChannelListEvent()

    /** The messages section was viewed, so its notification message shows. */
    data object MessagesSectionViewedEvent : ChannelListEvent()

    /** The notification message was shown and is cleared. */
    data object OnConsumeNotificationMessage : ChannelListEvent()

    /** The hidden and archived threads were asked for. */
    data object NavigateToHiddenAndArchivedEvent : ChannelListEvent()
}
