/*
 * What AnnouncementRepository (the announcement details' view model) does with its other events
 * (RetrieveAnnouncement is the first commit's chat.threadsync.ThreadSuspendLambda, kind 5): an unread
 * one is marked seen on the server, the translate option follows the user's language, and a
 * translation request shows the translation into the reader's language that the server sent with
 * the announcement.
 */
package app.announcement.details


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
