package app.data

/*
 * Added join (not in the first commit): the owner whose suspend function load the resume frames
 * pinnedmessages.ContinuationState* re-enter. The first commit has no body for load, so it stays
 * abstract here.
 */
abstract class PinnedMessagesRepository {
    abstract suspend fun load(value: Any?): Any?
}
