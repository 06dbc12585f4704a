package collectors

/*
 * Added join (not in the first commit): the owner whose suspend function e the resume frames
 * app.messages.threadlist.*Continuation and app.auth3.LocaleContinuation re-enter. The first commit
 * has no body for e, so it stays abstract here.
 */
abstract class SuspendSource {
    abstract suspend fun e(value: Any?): Any?
}
