package app.notes

import androidx.lifecycle.viewModelScope
import app.auth.GetAuthUserUseCase
import classes.usecases.GetCurrentClassUseCase
import app.dashboard.PagedDataSource
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.paging.Pager
import sendnote.SendNoteAsMessageUseCase
import uistate.ContentStatus
import app.eventbus.EventViewModel
import coroutines.GetCurrentWardUseCase
import kotlinx.coroutines.flow.distinctUntilChanged
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map
import de.palm.composestateevents.consumed
import de.palm.composestateevents.triggered
import pbis.models.PbisNoteUI

class NoteMessagesViewModel(
    getCurrentClassUseCase: GetCurrentClassUseCase,
    sendNoteAsMessageUseCase: SendNoteAsMessageUseCase,
    dataSource: StudentNotesHolder,
    getAuthUser: GetAuthUserUseCase,
    getCurrentWardUseCase: GetCurrentWardUseCase,
) : EventViewModel<NotesPageState, Any>() {

    init {
        subscribe<ReplyToNoteEvent> { event ->
            launchFlow {
                // The reply goes to the note's teacher; its thread id is the response the page
                // hands on. A failed send is reported as the page's error message.
                val threadId = sendNoteAsMessageUseCase(event.note, event.message)
                if (threadId != null) setState { copy(onNoteResponded = triggered(threadId)) }
                else setState { copy(onError = triggered("Failed to send the message")) }
            }
        }

        subscribe<NoteRespondedConsumedEvent> { setState { copy(onNoteResponded = consumed()) } }

        subscribe<ErrorConsumedEvent> { setState { copy(onError = consumed()) } }

        // Each class the repository selects pages its own notes, anew from the first page.
        (
            getCurrentClassUseCase.repository.currentClass.map { it.value.id }
                .distinctUntilChanged()
                .onEach { classId ->
                    if (classId.isEmpty()) return@onEach
                    val notes = Pager(PagingConfig(pageSize = 20)) { PagedDataSource(dataSource.fetchStudentNotesUseCase, classId) }
                        .flow.map { page -> page.map { it as PbisNoteUI } }.cachedIn(viewModelScope)
                    setState { copy(classId = classId, notes = notes) }
                }
        ).launchIn(viewModelScope)

        // combine emits only after both flows have produced a value, then again whenever either
        // one changes. The student's name is set only while both user and ward are non-null, and
        // it keeps its last value otherwise; only a guardian replies to a teacher's note.
        (
            combine(
                getAuthUser.userFlow(),
                getCurrentWardUseCase.currentWard()
            ) { user, ward -> user to ward }
        ).distinctUntilChanged().onEach { (user, ward) ->
            if (user != null && ward != null) setState { copy(studentName = ward.fullName, canReplyToNotes = user.isGuardian) }
            else setState { copy(canReplyToNotes = user?.isGuardian == true) }
        }.launchIn(viewModelScope)
    }

    /** The page's state as the notes page collects it. */
    val notesState: kotlinx.coroutines.flow.StateFlow<NotesPageState> get() = stateFlow

    override fun createInitialState() = NotesPageState(
        "",
        "",
        true,
        null,
        ContentStatus.Initial,
        ContentStatus.Initial
    )

    /** Named by the merged action app.actions2.ActionDispatcher, which reads the state through it. */
    companion object
}
