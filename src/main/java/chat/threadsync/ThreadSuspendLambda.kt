/*
 * Builds suspend lambdas that plug into a request pipeline and into view models. The first three
 * wrap calls. One forwards the next sender's result and passes calls with allowed methods to
 * ChatTarget. One gives each request its own job linked to the client's job. One converts raw
 * channel bodies to the expected type. The rest handle events: they call a repository, push copied
 * state through the supplied setter, and record analytics or view marks, sometimes setting state
 * once before a fetch and again after it.
 */
package chat.threadsync

import app.announcement.details.AnnouncementRepository
import app.announcement.details.DetailsState
import app.announcement.details.RetrieveAnnouncement
import app.chat.ChatRepositoryFacade
import app.chat.composer.LambdaDispatcher
import app.chat.ui7.ArchivedThreadsAction
import app.chat.ui7.HiddenAndArchivedViewModel
import app.collections.toStableList
import app.core.result.successValueOrNull
import app.core.state.isFailed
import app.dispatch.JobImpl
import app.dispatch.JobKey
import app.media.pages.CurrentSectionChanged
import app.media.pages.MediaPagesState
import app.media.pages.PagesAvailable
import app.media.pages.PagesEmpty
import app.media.pages.PagesViewModel
import app.messages.threadinfo.ChannelInfoViewModel
import app.messages.threadinfo.EditChannelName2
import app.messages.threadinfo.ThreadInfoState
import app.streams.ErrorState
import app.streams.SuccessState
import app.streams.ui.models.StreamListItemUI
import app.thread.events.AnalyticsScreen
import app.thread.events.ArchivedThreadViewedEvent
import app.thread.events.MessageThreadNameAddedEvent
import app.ui.state.LoadError
import app.ui.state.Loaded
import app.ui.text.FieldText
import chat.call.ApiCall
import chat.content.EmptyBody
import chat.hooks.ChatDataSource
import chat.hooks.Holder
import chat.hooks.TransformContext
import chat.pipeline.PipelineScope
import chat.request.MessageBatch
import chat.response.ApiResponse
import chat.response.ResponseContainer
import chat.types.TypeDescriptor
import io.getstream.chat.android.models.Channel
import io.ktor.utils.io.ByteReadChannel
import java.util.Locale
import app.announcement.details.announcementSource
import app.announcement.details.copy
import app.messages.threadinfo.savedStateHandle
import app.announcement.details.fetchAnnouncement
import app.announcement.details.markViewed
import app.announcement.details.streamId
import app.announcement.details.toUi
import app.announcement.details.viewTracker
import chat.hooks.nextSender
import chat.request.executionJob
import chat.response.content
import app.analytics3.AnalyticsTracker
import app.messages.contacts.track
import app.support2.GetPagesUseCase

/**
 * Sends the request and hands the call to [ChatTarget.handleCall] when its method is one of
 * [ChatTarget.allowedMethods].
 */
internal fun followRedirects(holder: Holder): suspend (ChatDataSource, MessageBatch) -> ApiCall =
    redirect@{ sender, request ->
        val call = sender.nextSender.execute(request)
        // Calls whose request method is outside allowedMethods are returned as sent, without
        // reaching handleCall.
        if (!ChatTarget.allowedMethods.contains(call.request.method)) {
            return@redirect call
        }
        // handleCall's result replaces the first call as the lambda's result.
        ChatTarget.handleCall(sender, request, call, holder.client)
    }

/**
 * Runs the request under its own job, tied to the client's job, and completes that job afterwards.
 */
internal fun requestLifecycle(holder: Holder): suspend (MessageBatch, suspend () -> Unit) -> Unit =
    { request, proceed ->
        val requestJob = JobImpl(request.executionJob)
        val parentJob = holder.client.coroutineContext[JobKey.KEY]!!
        // Loads the plugin logger before the completion handlers are attached.
        PluginLog.logger
        // Completion handlers linking the request job and the client job.
        val handle = parentJob.onCompletion(LambdaDispatcher(requestJob, 23))
        requestJob.onCompletion(LambdaDispatcher(handle, 24))
        try {
            // Installed before proceed, so later pipeline steps see the new job as the request's
            // execution job.
            request.executionJob = requestJob
            proceed()
        } catch (e: Throwable) {
            // Fails the request job with the same error, then rethrows so the caller still sees
            // it.
            requestJob.completeExceptionally(e)
            throw e
        } finally {
            // Runs whether proceed returns or throws, so the request job is completed on both
            // paths.
            requestJob.complete()
        }
    }

/**
 * Passes raw channel bodies to [transform] and continues the pipeline with its result.
 */
internal fun transformResponseBody(
    transform: suspend (TransformContext, ApiResponse, ByteReadChannel, TypeDescriptor) -> Any?,
): suspend (PipelineScope, ResponseContainer) -> Unit = hook@{ scope, _ ->
    val container = scope.subject as ResponseContainer
    val expectedType = container.expectedType
    val content = container.content
    // Only raw ByteReadChannel content is transformed; any other content returns without
    // proceedWith, leaving the subject unchanged.
    if (content !is ByteReadChannel) {
        return@hook
    }
    val result = transform(TransformContext(), (scope.context as ApiCall).response, content, expectedType)
        ?: return@hook
    // EmptyBody passes for any expected type; any other result must be an instance of
    // expectedType.type, so a String returned where a List is expected throws.
    if (result !is EmptyBody && !expectedType.type.isInstance(result)) {
        throw IllegalStateException(
            "transformResponseBody returned $result but expected value of type $expectedType"
        )
    }
    // Keeps the same expectedType, so later steps see the converted value under the type they
    // asked for.
    scope.proceedWith(ResponseContainer(expectedType, result))
}

/**
 * Ignores both the action and the callback; it loads the user and reports the user type's name
 * lowercased with Locale.ROOT, so the text does not depend on the device locale.
 */
internal fun trackArchivedThreadView(
    vm: HiddenAndArchivedViewModel,
    repo: ChatRepositoryFacade,
    analytics: AnalyticsTracker,
): suspend (ArchivedThreadsAction, Function1<*, *>) -> Unit = { _, _ ->
    analytics.track(ArchivedThreadViewedEvent(repo.loadUser().userType.name.lowercase(Locale.ROOT)))
}

/**
 * Saves the new name, then reloads the channel by the saved channel_id. Analytics fires only when
 * that reload yields a channel, but state is always updated, falling back to a blank Channel().
 */
internal fun editChannelName(
    vm: ChannelInfoViewModel,
    analytics: AnalyticsTracker,
    currentState: () -> ThreadInfoState,
): suspend (EditChannelName2, (ThreadInfoState) -> Unit) -> Unit = { event, setState ->
    vm.chatRepository.updateChannelName(event.channelId, event.name)
    val channelId = vm.savedStateHandle.get("channel_id") as String?
    val channel = vm.channelRepository.getChannel(channelId ?: "").successValueOrNull()
    if (channel != null) {
        // The boolean records whether the new name is non-empty; an empty name is still saved and
        // reported.
        analytics.track(
            MessageThreadNameAddedEvent(
                channel.id,
                channel.memberCount,
                event.name.length > 0,
                AnalyticsScreen.THREAD_SETTINGS,
            )
        )
    }
    setState(currentState().copy(channel = channel ?: Channel(), groupName = FieldText(event.name)))
}

/**
 * Clears the shown announcement before fetching by announcement and stream id, so both outcomes
 * start from an empty slot.
 */
internal fun retrieveAnnouncement(
    vm: AnnouncementRepository,
): suspend (RetrieveAnnouncement, (DetailsState) -> Unit) -> Unit = { event, setState ->
    setState(vm.currentState.copy(announcement = null))
    when (val result = vm.announcementSource.fetchAnnouncement(event.announcementId, event.streamId)) {
        is SuccessState -> {
            // The mapped item is cast to AnnouncementUI, then given the result's detail and
            // status, which toUi does not receive.
            val item = vm.mapper.toUi(result.data) as StreamListItemUI.AnnouncementUI
            item.detail = result.detail
            item.status = result.status
            // Builds from state.value, setting the loaded item and clearing any message; the item
            // is then marked viewed by its id.
            setState(vm.state.value.copy(announcement = Loaded(item), message = null))
            vm.viewTracker.markViewed(listOf(item.id))
        }
        is ErrorState -> {
            // On error only the announcement slot changes to LoadError; the message is left as it
            // was.
            setState(vm.currentState.copy(announcement = LoadError()))
        }
    }
}

/**
 * Sets the section title first, then loads pages, so the title changes even when loading fails.
 */
internal fun changeSection(
    vm: PagesViewModel,
    pagesRepository: GetPagesUseCase,
): suspend (CurrentSectionChanged, (MediaPagesState) -> Unit) -> Unit = section@{ event, setState ->
    setState(vm.currentState.copy(sectionName = event.section.title))
    val result = pagesRepository.fetchPages(event.section)
    // A failed fetch and a successful but empty one both fall through to PagesEmpty.
    if (!isFailed(result)) {
        val pages = result.items
        if (pages.value.isNotEmpty()) {
            // Non-empty pages are stored as a stable list, with 0 as PagesAvailable's second
            // value.
            setState(vm.currentState.copy(pagesState = PagesAvailable(pages.value.toStableList(), 0)))
            return@section
        }
    }
    setState(vm.currentState.copy(pagesState = PagesEmpty))
}
