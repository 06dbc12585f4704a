/*
 * The handler types of the thread info collectors: each takes one event and hands the screen state
 * it computes to the view model's emit. The click events they take are the ones the screen sends
 * ChannelInfoViewModel (ThreadInfoUiEvents.kt), under the names the collectors use.
 */
package app.messages.threadinfo

/** Handles a [ThreadInfoEvent] and emits the resulting state. */
typealias ThreadInfoEventHandler = suspend (ThreadInfoEvent, (ThreadInfoUiState) -> Unit) -> Unit

/** Handles one of the screen's click events (a file, media or pinned-messages click) and emits the resulting state. */
typealias ThreadInfoEventTransformer = suspend (Any, (ThreadInfoUiState) -> Unit) -> Unit

typealias FileClick = FileClicked

typealias OnConsumeFileClick = FileClickConsumed

typealias OnConsumeMediaClick = MediaClickConsumed

typealias PinnedMessageClick = PinnedMessageClicked
