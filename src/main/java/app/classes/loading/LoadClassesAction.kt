/*
 * The classrooms screen's answer to LoadClassesEvent: the class repository loads the classes by owner
 * from the server ("me" for the user's own, a ward's user id for each ward), then the first commit's
 * ChatStateReducer.reduceClasses puts them into the state by ward and sends the zero_classes event.
 */
package app.classes.loading

import app.analytics.AnalyticsTracker
import app.classdetail.ChatState
import app.classdetail.ClassroomsState
import app.classdetail.LoadClassesEvent
import app.messages.contacts.ChatStateReducer
import classes.usecases.ChatRepository
import kotlin.coroutines.Continuation

class LoadClassesAction(
    private val getAllClassesUseCase: ChatRepository,
    private val analytics: AnalyticsTracker,
    private val viewModel: ChatState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (LoadClassesEvent, (ClassroomsState) -> Unit) -> Unit {

    override suspend fun invoke(event: LoadClassesEvent, setState: (ClassroomsState) -> Unit) {
        // The reducer reads the user and the wards of the load asked for.
        viewModel.lastLoad = event
        getAllClassesUseCase.loadPages(if (event.user.isGuardian) event.wards.map { it.userId } else listOf("me"))
        ChatStateReducer().reduceClasses(getAllClassesUseCase, analytics, viewModel, viewModel, setState)
    }
}
