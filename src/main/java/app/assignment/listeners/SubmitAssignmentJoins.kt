/*
 * What submitAssignmentContinuation uses on the view model under the names it calls: the class repository's current
 * class, and the teacher's thread found, or created when there is none, as a ThreadResult.
 */
package app.assignment.listeners

import app.chat.send.CreateChatThreadUseCase
import app.chat.send.ThreadResult
import app.network.RepoSuccess
import rooms.classes.ClassRepositoryImpl

val FeedbackViewModel.classesRepository: ClassRepositoryImpl get() = classRepository

val FeedbackViewModel.createChatThreadUseCase: CreateChatThreadUseCase get() = chatThreadUseCase

/** The class now selected. */
val ClassRepositoryImpl.currentChannel get() = currentClass

/** The thread of [classId] with [participantIds]: the one found, else a new one; a refusal is returned as it came. */
suspend operator fun CreateChatThreadUseCase.invoke(classId: String, participantIds: List<String>): Any {
    val found = find(classId, participantIds)
    (found as? RepoSuccess)?.data?.takeIf { it.id.isNotEmpty() }?.let { return ThreadResult(it) }
    val created = create(classId, participantIds)
    return (created as? RepoSuccess)?.data?.let(::ThreadResult) ?: created
}
