/*
 * The classrooms screen's view model under the name the class reducer uses (it is ChatState), and
 * its state as that reducer reads it.
 */
package app.classdetail

typealias ClassroomsViewModel = ChatState

fun ChatState.getState(): ClassroomsState = currentState
