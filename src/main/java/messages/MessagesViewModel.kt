package messages

/** The shared messages view model (navigation, header, search) under the name the pinned-messages and thread-settings screens use. */
typealias MessagesViewModel = app.ui4.MessagesFragmentViewModel
