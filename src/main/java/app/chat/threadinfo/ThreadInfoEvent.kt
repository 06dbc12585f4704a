/*
 * What the class chat thread info screen asks its view model (ChatThreadViewModel.dispatchAction)
 * to do. The events are of the one ThreadInfoEvent class of the thread info screens.
 */
package app.chat.threadinfo

typealias ThreadInfoEvent = app.messages.threadinfo.ThreadInfoEvent

/** The screen opened for thread [threadId]: load the thread, its participants and attachments. */
data class ScreenLoadedEvent(val threadId: String) : ThreadInfoEvent()

/** Turn translation of the thread's messages on ([language] the user's) or off (an empty language). */
data class TranslateAction(val language: String) : ThreadInfoEvent()

/** Load the thread's attachments again. */
object RefreshAttachments : ThreadInfoEvent()
