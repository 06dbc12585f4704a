/*
 * The classrooms screen marks the class-switch signal (classSelected) consumed once it has opened
 * the class's messages, so coming back to the screen does not open them again.
 */
package app.classdetail

import de.palm.composestateevents.consumed

fun ChatState.onClassSelectionHandled() {
    state.value = currentState.copy(classSelected = consumed())
}
