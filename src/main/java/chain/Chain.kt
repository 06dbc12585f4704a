package chain

/*
 * Added join (not in the first commit): the owner whose suspend function sync the resume frame
 * sync.SyncContinuation re-enters (a Long and three more arguments). The first commit has no body
 * for sync, so it stays abstract here.
 */
abstract class Chain {
    abstract suspend fun sync(value: Long, a: Any?, b: Any?, c: Any?): Any?
}
