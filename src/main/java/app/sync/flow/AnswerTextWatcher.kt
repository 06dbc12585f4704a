package app.sync.flow

/*
 * Added join (not in the first commit): the owner whose suspend functions the resume frames
 * FlowRunA to FlowRunG re-enter (a with a Long and a Boolean, e and f with one value, the others
 * with none). The first commit has no body for them, so they stay abstract here.
 */
abstract class AnswerTextWatcher {
    abstract suspend fun a(value: Long, flag: Boolean): Any?

    abstract suspend fun b(): Any?

    abstract suspend fun c(): Any?

    abstract suspend fun d(): Any?

    abstract suspend fun f(value: Any?): Any?

    abstract suspend fun g(): Any?
}
