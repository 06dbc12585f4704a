/*
 * Added join (not in the first commit): the suspending fetch and execute calls that the resume frames in
 * app.chat.events (RepoCallContinuation*, UserMetadata*State) re-enter as owner.fetch(null, this) and
 * owner.execute(null, this). No class of the first commit implements it; it declares the calls only.
 */
package app.oblevel

interface ObleVelRepository {
    suspend fun fetch(arg: Any?): Any?

    suspend fun execute(arg: Any?): Any?
}
