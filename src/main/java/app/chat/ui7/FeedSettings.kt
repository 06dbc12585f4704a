package app.chat.ui7

/** The events of the hidden and archived threads screen, sent to HiddenAndArchivedViewModel.dispatch. */
typealias FeedSettings = app.chat.ui.HiddenAndArchivedEvent
