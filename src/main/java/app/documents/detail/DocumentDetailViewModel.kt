/*
 * Keeps a document detail screen's state in step with events and with the current class. An
 * InitializeClass event records the class id and name in state, then reads a document id from
 * saved state and, if one is present, sends GetDocumentInfo. That event passes the id to the
 * file-info handler. The class flow is collected for as long as viewModelScope lives.
 */
package app.documents.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.eventbus.EventViewModel
import classes.usecases.GetCurrentClassUseCase
import com.branelor.materials.documents.ui.models.DocumentDetail
import files.ChatUserHandler
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mapping.ModelMapper

class DocumentDetailViewModel constructor(
    private val analytics: AnalyticsTracker,
    getCurrentClassUseCase: GetCurrentClassUseCase,
    private val getFileInfo: ChatUserHandler,
    private val mapper: ModelMapper,
    savedStateHandler: SavedStateHandle
) : EventViewModel<DocumentDetailState, DocumentDetailEvent>() {

    init {
        // Subscribes a suspend callback to an event class
        this.subscribe(
            InitializeClass::class.java,
            { event: InitializeClass, setState: Function1<DocumentDetailState, Unit> ->
                setState(currentState(this).copy(roomId = event.roomId, buildingId = event.buildingId))
                // The id is read on every InitializeClass, so it is re-sent each time the class is
                // set again.
                val documentId: String? =
                    savedStateHandler.get<String>("documentId")
                // A null or empty id sends no request; the class fields still update first.
                if (!documentId.isNullOrEmpty()) {
                    this.sendEvent(GetDocumentInfo(documentId))
                }
            })

        // Subscribes a suspend callback to an event class
        this.subscribe(GetDocumentInfo::class.java) { event: GetDocumentInfo, setState: Function1<DocumentDetailState, Unit> ->
            setState(currentState(this).copy(isLoading = true, isError = false))
            val detail = getFileInfo.getFileInfo(event.id)
            setState(currentState(this).copy(documentDetail = detail ?: currentState(this).documentDetail, isLoading = false, isError = detail == null))
        }
        // Follows the current class for the lifetime of the view model
        viewModelScope.launch {
            // collectLatest cancels the loader's unfinished work for a class when a newer one is
            // emitted.
            getCurrentClassUseCase.repository.currentClass.collectLatest(
                CurrentClassLoader(
                    this@DocumentDetailViewModel,
                    null
                )
            )
        }
    }

    protected override fun createInitialState(): DocumentDetailState {
        return DocumentDetailState(DocumentDetail(), "", "", false, false, null)
    }

    companion object {
        /**
         * The cast throws ClassCastException if state holds any other type.
         */
        fun currentState(invoke: DocumentDetailViewModel): DocumentDetailState {
            return invoke.state.value as DocumentDetailState
        }
    }
}
