/*
 * The receiver of RewardsViewModel's event handlers: they read the view model's current state
 * through it. subscribe<E, _> registers such a handler for events of type E.
 */
package overview

import app.behavior.ClassFilter
import classes.usecases.GetCurrentClassUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import overview.rewards.OverviewState
import rooms.classes.models.ChannelDetails

class RewardsAction(private val viewModel: RewardsViewModel) {
    /** The state as it is now, read anew on every access. */
    val state: OverviewState get() = viewModel.stateFlow.value
}

/** Runs [handler] with a RewardsAction receiver for every event of type [E]. */
inline fun <reified E : Any, R> RewardsViewModel.subscribe(noinline handler: suspend RewardsAction.(E) -> R) {
    val action = RewardsAction(this)
    subscribe(E::class.java) { event: E ->
        action.handler(event)
        Unit
    }
}

/** Whether the rewards count for the selected class only. */
fun ClassFilter.getFilterParams(): Boolean = this == ClassFilter.CURRENT_CLASS

/** The current class as the rewards overview follows it. */
class CurrentClassSource(private val getCurrentClassUseCase: GetCurrentClassUseCase) {
    /** The class selected now, null while none is. */
    val currentClass: Flow<ChannelDetails?>
        get() = getCurrentClassUseCase.repository.currentClass.map { it.data }
}

val GetCurrentClassUseCase.classesRepository: CurrentClassSource get() = CurrentClassSource(this)
