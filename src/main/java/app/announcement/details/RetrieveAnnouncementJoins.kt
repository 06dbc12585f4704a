/*
 * What the first commit's RetrieveAnnouncement handler (chat.threadsync.ThreadSuspendLambda, kind 5)
 * reads of AnnouncementRepository under its own names: the state, the details use case's sources
 * (the notification center, an UnreadCountFetcher, and the class streams, whose item of the
 * announcement holds its files and links) and its mapper, the seen receipts, and the state's copy
 * with a loaded announcement or a load error.
 */
package app.announcement.details

import app.chat4.AdapterFactory
import app.continuations.UnreadCountFetcher
import app.misc.AppHelper
import app.streams.AnnouncementDetails
import app.streams.AnnouncementFetch
import app.streams.ErrorState
import app.streams.StreamRemoteSource
import app.streams.SuccessState
import app.streams.ui.models.StreamListItemUI
import app.ui.state.LoadError
import app.ui.state.Loaded
import com.branelor.rooms.notification.center.provider.domain.models.Announcement
import mapping.ModelMapper
import result.Success
import scheduling.Chain
import stream.ui.AnnouncementUI2

/** The notification center (primary) and the class streams (secondary). */
val AnnouncementRepository.announcementSource: AdapterFactory get() = announcementDetailsUseCase

val AnnouncementRepository.viewTracker: Chain get() = scheduleMarkAsSeen

/** The ward the announcement was opened for, as the streams API's ward header. */
val RetrieveAnnouncement.streamId: String? get() = wardId

/**
 * The announcement by its id, with the class stream item of the same id (AppHelper.toPostUI maps its files and
 * links), as the ward [wardId] sees it.
 */
suspend fun AdapterFactory.fetchAnnouncement(announcementId: String, wardId: String?): AnnouncementFetch {
    val result = (primary as UnreadCountFetcher).getAnnouncement(announcementId)
    if (result !is Success<*>) return ErrorState()
    val announcement = result.data as Announcement
    val stream = (secondary as StreamRemoteSource)
        .loadStream(announcementId, 0, announcement.className, announcement.classId, "", wardId.orEmpty())
    return SuccessState(AnnouncementDetails(announcement, stream))
}

fun AppHelper.toUi(details: AnnouncementDetails): StreamListItemUI =
    StreamListItemUI.AnnouncementUI(
        ModelMapper.toAnnouncementUI(details.announcement).copy(post = details.stream?.let { toPostUI(it) } as? AnnouncementUI2)
    )

fun Chain.markViewed(streamIds: List<String>) = schedule(streamIds)

/** The loaded announcement shown; [message] is the details' text note, which they don't have. */
@Suppress("UNUSED_PARAMETER")
fun DetailsState.copy(announcement: Loaded<StreamListItemUI.AnnouncementUI>, message: String?): DetailsState =
    copy(announcement = announcement.value.toAnnouncementUI())

/** A failed load shows no announcement. */
@Suppress("UNUSED_PARAMETER")
fun DetailsState.copy(announcement: LoadError): DetailsState = copy(announcement = null)
