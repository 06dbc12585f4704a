/*
 * The class selector's answer to LoadRequest, as ChatStateHolder subscribes it: ChatStateReducer.reduceStore over the
 * holder's state.
 */
package app.messages.contacts

import app.classes.selector.ChatStateHolder
import app.classes.selector.LoadRequest
import kotlin.coroutines.Continuation

fun ChatStateReducer(
    getAllClassesUseCase: classes.usecases.ChatRepository,
    holder: ChatStateHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
): suspend (LoadRequest) -> Unit = { request ->
    ChatStateReducer().reduceStore(getAllClassesUseCase, holder, request) { holder.state.value = it }
}
