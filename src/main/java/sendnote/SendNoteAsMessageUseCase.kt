/*
 * A reply to a teacher's behavior note: the reply goes as a message to the note's author, in the
 * class thread of the note's class that the signed-in user shares with that teacher (found, or
 * created when there is none yet), and is posted at once. The thread id on success, null when the
 * thread can't be had or the message isn't posted.
 */
package sendnote

import app.chat.repository2.ChatRepositoryImpl
import app.chat.thread.asChatParticipant
import app.chat.usecase.ChatThreadRequestUseCase
import app.chat.usecase.SendMessageUseCase
import app.chat3.RoomsUser
import app.network.RepoSuccess
import app.rooms.RoomsUserStore
import kotlinx.coroutines.flow.first
import pbis.models.PbisNoteUI
import result.Success

class SendNoteAsMessageUseCase(
    private val repository: ChatRepositoryImpl,
    private val roomsUserStore: RoomsUserStore,
) {
    private val threads = ChatThreadRequestUseCase(repository)
    private val sendMessage = SendMessageUseCase(repository)

    suspend operator fun invoke(note: PbisNoteUI, message: String): String? {
        val user = (roomsUserStore().first() as? Success<RoomsUser>)?.data ?: return null
        val participants = listOf(note.author.userId)
        val found = threads.find(note.classId, participants)
        val thread = (found as? RepoSuccess)?.data?.takeIf { it.id.isNotEmpty() }
            ?: (threads.create(note.classId, participants) as? RepoSuccess)?.data
            ?: return null
        val sender = user.asChatParticipant()
        // The reply quotes the note it answers, so the teacher sees which note it is about.
        val deliveryId = sendMessage(thread.id, "\u201C" + note.body + "\u201D\n\n" + message, emptyList(), sender)
        return if (repository.sendPendingMessage(deliveryId)) thread.id else null
    }
}
