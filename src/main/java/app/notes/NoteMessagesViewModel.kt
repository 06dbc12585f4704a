package app.notes

import androidx.lifecycle.viewModelScope
import app.support.Cache
import currentclass.GetCurrentClassUseCase
import flags.FlagManager
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.chat.thread.MessageMapper
import sendnote.SendNoteAsMessageUseCase
import uistate.ContentStatus
import app.eventbus.EventViewModel
import coroutines.GetCurrentWardUseCase
import kotlinx.coroutines.flow.distinctUntilChanged

class NoteMessagesViewModel(
    getCurrentClassUseCase: GetCurrentClassUseCase,
    sendNoteAsMessageUseCase: SendNoteAsMessageUseCase,
    dataSource: SynchronousCodecFactory,
    val messagesMapper: MessageMapper,
    val flagManager: FlagManager,
    getAuthUser: Cache,
    getCurrentWardUseCase: GetCurrentWardUseCase,
) : EventViewModel<NotesPageState, Any>() {

    init {
        subscribe<DeleteSubscribableQueries> { event ->
            launchFlow {
                // A null noteId is passed on as -1. A failed delete is reported through emitError
                // with its cause, and the subscription stays active for later events.
                dataSource.deleteNote(event.noteId ?: -1).catch { e ->
                    emitError("Failed to delete note", e)
                }
            }
        }

        subscribe<SyncStrategy> { event ->
            launchFlow {
                // A failed send is reported through emitError, so one failure does not cancel the
                // handler for later send events.
                sendNoteAsMessageUseCase(event.note).catch { e ->
                    emitError("Failed to send the message", e)
                }
            }
        }

        subscribe<ApsLogUnit> {
            flagManager[NoteViewModel::class].onAttachDialog()
        }

        subscribe<RawCancelAction> {
            flagManager[NoteViewModel::class].onRemove()
        }

        subscribe<NoteActionEvent> {
            updateDraftValue(currentState)
        }

        (
            getCurrentClassUseCase.repository.currentClass
                .onEach { currentClass -> setState { copy(classId = currentClass.id) } }
        ).distinctUntilChanged().launchIn(viewModelScope)

        // combine emits only after both flows have produced a value, then again whenever either
        // one changes. wardId is set only while both user and ward are non-null, and it keeps its
        // last value otherwise.
        (
            combine(
                getAuthUser().wrapHandler(),
                getCurrentWardUseCase().wrapHandler()
            ) { user, ward -> user to ward }
        ).distinctUntilChanged().onEach { (user, ward) ->
            if (user != null && ward != null) setState { copy(wardId = ward.id) }
        }.launchIn(viewModelScope)
    }

    override fun createInitialState() = NotesPageState(
        "",
        "",
        true,
        null,
        ContentStatus.Initial,
        ContentStatus.Initial
    )
}
