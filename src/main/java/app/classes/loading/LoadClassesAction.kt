/*
 * The classrooms screen's answer to LoadClassesEvent: the class repository loads the classes by owner
 * from the server ("me" for the user's own, a ward's user id for each ward) and they go into the
 * state, under the user for a student or staff member and under each ward for a guardian; the
 * search is reset. When some owner has no classes, a zero_classes event says how many of them.
 */
package app.classes.loading

import app.analytics.AnalyticsTracker
import app.classdetail.ChatState
import app.classdetail.ClassroomsState
import app.classdetail.LoadClassesEvent
import classes.usecases.ChatRepository
import kotlin.coroutines.Continuation

class LoadClassesAction(
    private val getAllClassesUseCase: ChatRepository,
    private val analytics: AnalyticsTracker,
    private val viewModel: ChatState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (LoadClassesEvent, (ClassroomsState) -> Unit) -> Unit {

    override suspend fun invoke(event: LoadClassesEvent, setState: (ClassroomsState) -> Unit) {
        viewModel.lastLoad = event
        val isGuardian = event.user.isGuardian
        val byOwner = getAllClassesUseCase.loadPages(if (isGuardian) event.wards.map { it.userId } else listOf("me"))
        val classes: Map<Any, Any?> = if (isGuardian) {
            buildMap { for (ward in event.wards) put(ward, byOwner[ward.userId] as? List<*> ?: emptyList<Any?>()) }
        } else {
            mapOf(event.user to (byOwner["me"] as? List<*> ?: emptyList<Any?>()))
        }
        val empty = byOwner.count { (_, list) -> (list as? List<*>).isNullOrEmpty() }
        if (empty > 0) {
            analytics.analytics.logEvent(
                "zero_classes",
                mapOf(
                    "student_with_no_classes" to empty,
                    "total_enrolled_students" to byOwner.size,
                    "empty_state_type" to if (empty == byOwner.size) "full_empty" else "partial_empty",
                ),
                app.analytics3.AnalyticsCallback,
            )
        }
        setState(viewModel.currentState.copy(isGuardian = isGuardian, classesMap = classes, classesMapFiltered = classes))
    }
}
