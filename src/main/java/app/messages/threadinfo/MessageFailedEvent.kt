package app.messages.threadinfo

/*
 * Added join (not in the first commit): the owner whose suspend function process the resume frames
 * app.messages.threadinfo.*ProcessContinuation and ResultCapture* re-enter. The first commit has no
 * body for process, so it stays abstract here.
 */
abstract class MessageFailedEvent {
    abstract suspend fun process(value: Any?): Any?
}
