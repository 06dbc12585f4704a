/*
 * Dismisses the translate banner for this thread and participant; missing ids become empty
 * strings.
 */
package app.chat.thread

internal suspend fun ChatThreadViewModel.threadIdLambda() {
    setTranslateBannerDismissedUseCase(selectedThread.value?.id.orEmpty(), currentParticipant()?.id.orEmpty())
}
