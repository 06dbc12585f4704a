/*
 * Added join (not in the first commit): the suspending handle call that the resume frames in app.chat.events
 * (AuthRefreshContinuation and the other ObleVelHandler frames) re-enter as owner.handle(null, this). No class of
 * the first commit implements it; it declares the call only.
 */
package app.oblevel

interface ObleVelHandler {
    suspend fun handle(arg: Any?): Any?
}
