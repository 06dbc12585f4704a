/*
 * Added join (not in the first commit): the suspending execute call that the resume frames in app.chat.ui7
 * (ThreadStateContinuation and the other StateMachine frames) re-enter as stateMachine.execute(null, this). No class
 * of the first commit implements it; it declares the call only.
 */
package app.state

interface StateMachine {
    suspend fun execute(arg: Any?): Any?
}
