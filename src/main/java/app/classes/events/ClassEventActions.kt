/*
 * Handlers of the classrooms view model (ChatState) for a school's row, chosen by kind: 17 shows or
 * hides the classes of the school tapped.
 */
package app.classes.events

import app.classdetail.ChatState
import app.classdetail.SchoolToggledEvent
import kotlin.coroutines.Continuation

class ClassEventActions(
    private val viewModel: ChatState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") private val kind: Int,
) : suspend (Any?, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Any?) {
        val school = (first as SchoolToggledEvent).school
        val state = viewModel.currentState
        val shown = state.classesMapFiltered.toMutableMap()
        if (school in shown) shown.remove(school) else if (school != null) shown[school] = state.classesMap[school]
        (second as (Any?) -> Unit)(state.copy(classesMapFiltered = shown))
    }
}
