/*
 * Fetches the current thread's staff matching query, drops the signed-in user, maps them to
 * recipients and stores them. If userIds is non-empty, the recipients with those ids become
 * selected.
 */
package app.chat.thread

internal suspend fun ChatThreadViewModel.loadRecipientsLambda(
    query: String,
    userIds: Array<String>?,
) {
        val participants = messagesThreadRepository
            .fetchStaffParticipants(classThreadParams.value.id, query)
            .filterNot { it.userId == getUserState().user.value.userId }
        val recipients = participants.map { mapper.toRecipientUi(it) }
        selectedRecipients.value = recipients
        if (userIds?.isNotEmpty() == true) {
            updateSelectedRecipients(recipients.filter { it.userId in userIds })
        }
}
