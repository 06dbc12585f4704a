package app.documents.detail

import app.core.send.DataEvent
import kotlin.coroutines.Continuation
import rooms.classes.models.ChannelDetails

/**
 * Follows the selected class: each class with an id initialises the detail screen for it.
 */
class CurrentClassLoader(
    private val viewModel: DocumentDetailViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (DataEvent<ChannelDetails>) -> Unit {
    override suspend fun invoke(currentClass: DataEvent<ChannelDetails>) {
        val details = currentClass.value
        if (details.id.isNotEmpty()) viewModel.sendEvent(InitializeClass(details.classId, details.className))
    }
}
