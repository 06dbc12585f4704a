/*
 * Builds the suspend lambdas that screens and sync flows call. Each one ignores its event and
 * callback arguments and works only through the view model, worker or request it captured. The
 * announcement handler waits for the selected room, reads the current announcement and logs a
 * single analytics event. The channel handler refreshes the channel and tracks a members-viewed
 * event, then fetches the channel again and writes it into state with its editing fields reset.
 */
package app.classroom.info

import app.analytics.tracking.DefaultTrackingTarget
import app.announcement.analytics.AmplitudeSentMessageParams
import app.announcement.details.AnnouncementDetailsEvent
import app.announcement.details.AnnouncementDetailsViewModel
import app.channel.info.ChannelInfoEvent
import app.channel.info.ChannelInfoState
import app.oblevel.ChannelInfoViewModel
import app.chat.analytics.ChannelMembersViewedEvent
import app.common.counter.CountState
import app.common.extensions.orFalse
import app.common.result.valueOrNull
import app.common.text.ResourceText
import app.common.utils.dataOrNull
import app.common.utils.orZero
import app.sync.SyncRequest
import app.sync.SyncWorker
import io.getstream.chat.android.models.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/**
 * The action and the state callback are ignored; all the work happens in loadClassInfo.
 */
internal fun classInfoLoadHandler(
    viewModel: ClassInfoViewModel,
): suspend (ClassInfoAction, (ClassInfoPageState) -> Unit) -> Unit =
    { _, _ ->
        viewModel.loadClassInfo()
    }

/**
 * Resyncs the worker for any Throwable the flow raises and emits nothing downstream.
 */
internal fun syncErrorHandler(worker: SyncWorker): suspend FlowCollector<Any?>.(Throwable) -> Unit =
    {
        worker.resync()
    }

/**
 * Runs the request; the Boolean argument plays no part.
 */
internal val syncRequestRunner: suspend (SyncRequest, Boolean) -> Any? = { request, _ ->
    request.execute()
}

/**
 * The handler suspends until selectedRoom emits its first value, and only then reads the
 * announcement. A null announcement still produces an event, with zero counts and
 * "google_classroom" as the content source.
 */
internal fun announcementDetailsViewedHandler(
    viewModel: AnnouncementDetailsViewModel,
): suspend (AnnouncementDetailsEvent, (Any?) -> Unit) -> Unit =
    { _, _ ->
        val room = viewModel.roomRepository.store.selectedRoom.first().data
        val announcement = viewModel.currentState.announcement?.valueOrNull()
        // Announcements without an external id come from rooms, the rest from Google Classroom.
        val contentSource =
            (if (announcement?.externalId?.isEmpty().orFalse()) "rooms" else null) ?: "google_classroom"
        val hasUnreadContent = !announcement?.isRead.orFalse()
        val numberOfAttachments = announcement?.attachments?.size.orZero()
        val numberOfLinks = announcement?.links?.size.orZero()
        val bodyLength = announcement?.body?.trim()?.length.orZero()
        val params =
            AmplitudeSentMessageParams(
                numberOfAttachments,
                numberOfLinks,
                bodyLength,
                room.roomId,
                contentSource,
                room.buildingId,
                hasUnreadContent,
            )
        val analytics = viewModel.analytics
        val properties =
            mutableMapOf<String, Any>(
                "room_id" to params.roomId.substringAfter(":"),
                "room_type" to "classrooms",
                "content_source" to params.contentSource,
                "has_unread_content" to params.hasUnreadContent,
                "number_of_attachments" to params.numberOfAttachments,
                "number_of_links" to params.numberOfLinks,
                "body_number_of_characters" to params.bodyLength,
                "ui_source" to "notification_center",
            )
        if (params.buildingId.isNotEmpty()) {
            // The prefix is removed only up to the first colon, so "b:42" becomes "42" and an id
            // with no colon is sent whole.
            properties["building_id"] = params.buildingId.substringAfter(":")
        }
        analytics.client.logEvent("announcement_details_viewed", properties, DefaultTrackingTarget)
    }

/**
 * The refresh and the tracking both use the channel already in state. The channel stored in state
 * comes from the saved "channel_id". If that id is missing, an empty id is looked up, and a failed
 * lookup falls back to Channel().
 */
internal fun channelInfoLoadHandler(
    viewModel: ChannelInfoViewModel,
): suspend (ChannelInfoEvent, (ChannelInfoState) -> Unit) -> Unit =
    { _, _ ->
        viewModel.channelSync.refresh(viewModel.state.value.channel.cid)
        val state = viewModel.state
        val id = state.value.channel.id
        val memberCount = state.value.channel.memberCount
        viewModel.eventTracker.track(ChannelMembersViewedEvent(memberCount, 0, id, false))
        val channelId = viewModel.savedStateHandle.get<String>("channel_id") ?: ""
        val channel = viewModel.channelRepository.getChannel(channelId).dataOrNull() ?: Channel()
        viewModel.setState(
            viewModel.currentState.copy(
                channel = channel,
                isUpdating = false,
                inputText = "",
                selectedIndex = 0,
                message = ResourceText(2132017742),
            ),
        )
    }

/**
 * A null state stays null; otherwise only count changes.
 */
internal val countUpdater: suspend (CountState?, Int) -> CountState? = { state, count ->
    state?.copy(count = count)
}
