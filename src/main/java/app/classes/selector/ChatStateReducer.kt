/*
 * The class selector's answer to LoadRequest: the classes of the signed-in user and of their
 * wards, as the class repository holds them, go into ChatStateHolder's state with the user and
 * the wards.
 */
package app.classes.selector

import classes.usecases.ChatRepository
import kotlin.coroutines.Continuation

class ChatStateReducer(
    private val getAllClassesUseCase: ChatRepository,
    private val holder: ChatStateHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (LoadRequest) -> Unit {

    override suspend fun invoke(request: LoadRequest) {
        val classes = getAllClassesUseCase.loadPages()
        holder.state.value = holder.state.value.copy(user = request.user, wards = request.wards, classes = classes)
    }
}
