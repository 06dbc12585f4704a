/*
 * The thread settings screen's events. The view model registers one handler per class; the
 * dialogs, the mute-options list and the switches send them through ChannelInfoViewModel.onEvent.
 */
package app.oblevel

/** The archive dialog was confirmed: the thread's archived (frozen) flag flips. */
object ChannelEvent

/** The hide dialog was confirmed: the thread's hidden flag flips. */
object DateTimeViewHolder

/**
 * A mute option was picked in the mute menu, by its place in the list (0 none); the dialogs' cancel puts it back to 0.
 * A confirmed mute comes as its subclass oblevel.ChannelIndexEvent.
 */
open class MessageEvent(val index: Int)

/** The toast for the last change was shown, so the state's toast slot goes back to idle. */
object MessageListEvent

/** The screen asks for the thread's settings to be read again. */
object OptionClickListener

/** The auto-translate switch: on or off for the current user in this thread. */
typealias AnswerTextWatcher = oblevel.ToggleEvent

/** A hidden thread's row was tapped: the thread is shown again (no confirmation dialog). */
typealias ErrorState = ChannelInfoState
