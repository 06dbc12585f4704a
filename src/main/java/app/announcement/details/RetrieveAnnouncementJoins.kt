/*
 * What the first commit's RetrieveAnnouncement handler (chat.threadsync.ThreadSuspendLambda, kind 5)
 * reads of AnnouncementRepository under its own names: the state, the details use case's source
 * (the notification center, an UnreadCountFetcher) and its mapper, the seen receipts, and the
 * state's copy with a loaded announcement or a load error.
 */
package app.announcement.details

import app.continuations.UnreadCountFetcher
import app.misc.AppHelper
import app.streams.AnnouncementFetch
import app.streams.ErrorState
import app.streams.SuccessState
import app.streams.ui.models.StreamListItemUI
import app.ui.state.LoadError
import app.ui.state.Loaded
import com.branelor.rooms.notification.center.provider.domain.models.Announcement
import mapping.ModelMapper
import result.Success
import scheduling.Chain

val AnnouncementRepository.announcementSource: UnreadCountFetcher
    get() = announcementDetailsUseCase.dataSource as UnreadCountFetcher

val AnnouncementRepository.viewTracker: Chain get() = scheduleMarkAsSeen

/** The ward the announcement was opened for; the announcement is fetched by its own id. */
val RetrieveAnnouncement.streamId: String? get() = wardId

@Suppress("UNUSED_PARAMETER")
suspend fun UnreadCountFetcher.fetchAnnouncement(announcementId: String, streamId: String?): AnnouncementFetch =
    when (val result = getAnnouncement(announcementId)) {
        is Success<*> -> SuccessState(result.data as Announcement)
        else -> ErrorState()
    }

@Suppress("UnusedReceiverParameter")
fun AppHelper.toUi(announcement: Announcement): StreamListItemUI =
    StreamListItemUI.AnnouncementUI(ModelMapper.toAnnouncementUI(announcement))

fun Chain.markViewed(streamIds: List<String>) = schedule(streamIds)

/** The loaded announcement shown; [message] is the details' text note, which they don't have. */
@Suppress("UNUSED_PARAMETER")
fun DetailsState.copy(announcement: Loaded<StreamListItemUI.AnnouncementUI>, message: String?): DetailsState =
    copy(announcement = announcement.value.toAnnouncementUI())

/** A failed load shows no announcement. */
@Suppress("UNUSED_PARAMETER")
fun DetailsState.copy(announcement: LoadError): DetailsState = copy(announcement = null)
