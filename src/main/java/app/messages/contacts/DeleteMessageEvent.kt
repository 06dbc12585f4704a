package app.messages.contacts

/*
 * Added join (not in the first commit): the owner whose suspend function e the resume frames
 * app.globalmessages.ui.MessageFetchContinuation* re-enter. The first commit has no body for e,
 * so it stays abstract here.
 */
abstract class DeleteMessageEvent {
    abstract suspend fun e(value: Any?): Any?
}
