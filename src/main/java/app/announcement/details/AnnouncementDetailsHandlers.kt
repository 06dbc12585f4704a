/*
 * What AnnouncementRepository (the announcement details' view model) does with its events: the
 * announcement is fetched by its stream id from the notification center (the details use case's
 * source, an UnreadCountFetcher), an unread one is marked seen on the server, the translate option
 * follows the user's language, and a translation request shows the translation into the reader's
 * language that the server sent with the announcement.
 */
package app.announcement.details

import app.continuations.UnreadCountFetcher
import result.Success
import com.branelor.notification.center.ui.models.AnnouncementUI
import mapping.ModelMapper

/** The announcement of stream [announcementId] as the details show it; null when it can't be had. */
private suspend fun AnnouncementRepository.fetch(announcementId: String): AnnouncementUI? {
    val fetcher = announcementDetailsUseCase.dataSource as UnreadCountFetcher
    val result = fetcher.getAnnouncement(announcementId)
    if (result !is Success<*>) return null
    return ModelMapper.toAnnouncementUI(result.data as com.branelor.rooms.notification.center.provider.domain.models.Announcement)
}

/** Clears the shown announcement, loads the asked one, and marks it seen when it was unread. */
internal fun retrieveAnnouncementHandler(
    vm: AnnouncementRepository,
): suspend (RetrieveAnnouncement, (DetailsState) -> Unit) -> Unit = { event, setState ->
    setState(vm.stateFlow.value.copy(announcement = null, isContentTranslatedDone = null))
    val announcement = vm.fetch(event.announcementId)
    setState(vm.stateFlow.value.copy(announcement = announcement))
    if (announcement != null && !announcement.seen) vm.sendEvent(MarkAnnouncementAsSeen(announcement.id))
}

internal fun feedSettingsHandler(
    vm: AnnouncementRepository,
): suspend (FeedSettings, (DetailsState) -> Unit) -> Unit = { event, setState ->
    setState(vm.stateFlow.value.copy(isTranslatedByGoogleVisible = event.isTranslateVisible))
}

/** Without a translation the shown text stays and the request is left undone (false). */
internal fun translateAnnouncementHandler(
    vm: AnnouncementRepository,
): suspend (TranslateAnnouncement, (DetailsState) -> Unit) -> Unit = { _, setState ->
    val shown = vm.stateFlow.value.announcement
    if (shown != null) {
        val translated = shown.translatedContent
        setState(
            vm.stateFlow.value.copy(
                announcement = if (translated.isNotEmpty()) shown.copy(content = translated) else shown,
                isContentTranslatedDone = translated.isNotEmpty(),
            )
        )
    }
}

/** The seen receipt is sent in the background; the shown announcement counts as seen at once. */
internal fun markAnnouncementAsSeenHandler(
    vm: AnnouncementRepository,
): suspend (MarkAnnouncementAsSeen, (DetailsState) -> Unit) -> Unit = { event, setState ->
    vm.scheduleMarkAsSeen.schedule(listOf(event.announcementId))
    val shown = vm.stateFlow.value.announcement
    if (shown != null && shown.id == event.announcementId) {
        setState(vm.stateFlow.value.copy(announcement = shown.copy(seen = true)))
    }
}
