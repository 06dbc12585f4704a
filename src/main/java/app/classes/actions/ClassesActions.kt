/*
 * Handlers of the classrooms view model (ChatState), chosen by kind: 25 loads the classes again,
 * 26 dismisses an error, 27 loads them when the screen is shown with none loaded, 28 turns the
 * signed-in user and the guardian's wards into a load, 29 shows only the classes of the chosen
 * ward.
 */
package app.classes.actions

import app.chat3.Ward
import app.classdetail.ChatState
import app.classdetail.LoadClassesEvent
import app.classdetail.WardSelectedEvent
import app.model.ClassInfo
import kotlin.coroutines.Continuation

class ClassesActions(
    private val viewModel: ChatState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Any?) {
        when (kind) {
            25 -> viewModel.lastLoad?.let { viewModel.sendEvent(it) }
            // Errors go out as effects and leave nothing in the state, so there is nothing to clear.
            26 -> Unit
            27 -> if (viewModel.currentState.classesMap.isEmpty()) viewModel.lastLoad?.let { viewModel.sendEvent(it) }
            28 -> viewModel.sendEvent(LoadClassesEvent(first as ClassInfo, second as List<Ward>))
            else -> {
                val wardId = (first as WardSelectedEvent).wardId
                val state = viewModel.currentState
                val shown = state.classesMap.filterKeys { (it as? Ward)?.userId == wardId }
                (second as (Any?) -> Unit)(state.copy(classesMapFiltered = shown))
            }
        }
    }
}
