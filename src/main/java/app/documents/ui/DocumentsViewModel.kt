/*
 * Holds the documents screen state and wires each event type to an effect object that handles it.
 * The effects read state through currentState() and call back into the view model's use cases,
 * mapper, analytics and onEvent. Setup registers every subscription first, then starts
 * ObserveDocumentsEffect. withFolderReplaced merges a loaded folder into the folder list, and
 * LoadFolderContents uses it to put search results into state.
 */
package app.documents.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.chat.flow2.GetCurrentClassUseCase
import app.common.GetCurrentSchoolUseCase
import app.common.ShareTextManager
import app.directory.GetDirectoryUseCase
import app.eventbus.EventViewModel
import app.locale.GetCurrentLocale
import app.locale.GetDefaultLocaleUseCase
import mapping.ModelMapper
import app.search.SearchDirectoryUseCase
import app.trigger.EmptyFilter
import com.branelor.materials.documents.ui.models.Document
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class DocumentsViewModel @Inject constructor(
    @JvmField
    val stateHandle: SavedStateHandle,
    val getDirectory: GetDirectoryUseCase,
    val searchDirectoryUseCase: SearchDirectoryUseCase,
    val mapper : ModelMapper,
    val shareTextManager: ShareTextManager,
    getCurrentClassUseCase: GetCurrentClassUseCase,
    getCurrentSchoolUseCase: GetCurrentSchoolUseCase,
    getCurrentLocale: GetCurrentLocale,
    getDefaultLocaleUseCase: GetDefaultLocaleUseCase,
    val analytics: AnalyticsTracker
) : EventViewModel<DocumentsState, Any>() {
    /**
     * Initializes the ViewModel.
     */
    init {
        // DocumentsViewEffect with switchId 0 logs the section view. The ScaleSuccess subscription
        // below reuses the same class with switchId 1, so that event opens the first folder
        // instead.
        subscribe<OnUpdateDocumentsState>(
            DocumentsViewEffect(
                switchId = 0,
                viewModel = this
            )
        )
        subscribe<OnFolderSelected>(OnFolderSelectedEffect(viewModel = this))
        subscribe<OnOpenFile>(OnOpenFileEffect(viewModel = this))
        subscribe<OnRequestDirectory>(OnRequestDirectoryEffect(viewModel = this))
        subscribe<OnSearch>(OnSearchQueryEffect(viewModel = this))
        subscribe<OnDownload>(OnDownloadEffect(viewModel = this))
        subscribe<OnCloseDownloadDialog>(OnCloseDownloadDialogEffect(viewModel = this))
        subscribe<ShareText>(OnShareEffect(viewModel = this))
        subscribe<ErrorDismiss>(ErrorDismissHandler(viewModel = this))
        subscribe<ScaleSuccess>(DocumentsViewEffect(switchId = 1, viewModel = this))
        // The locale, class and school use cases are constructor parameters, not fields. They can
        // be reached only through this effect instance, which is subscribed to
        // OnFeedsOptionsClick.
        val initializeDocumentsEffect = InitializeDocumentsEffect(
            getCurrentLocale,
            getDefaultLocaleUseCase,
            this,
            getCurrentClassUseCase,
            getCurrentSchoolUseCase
        )
        subscribe<OnFeedsOptionsClick>(initializeDocumentsEffect)

        // Observation runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            ObserveDocumentsEffect(viewModel = this@DocumentsViewModel).invoke()
        }

    }

    /**
     * Returns a snapshot of state.value. Effects call it several times, so later calls can see a
     * newer state than earlier ones.
     */
    fun currentState(): DocumentsState = state.value
    /**
     * Class variable to track the current job.
     */
    var currentJob: Job? = null

    /**
     * Creates the initial state for the view model.
     *
     * @return State The initial state.
     */
    override fun createInitialState(): DocumentsState =
        DocumentsState(
            folders = emptyList(),
            selectedFile = null,
            loading = EmptyFilter,
            isSharing = false,
            organizationId = "",
            folderName = "",
            isRooms = false,
            true
        )

    /**
     * Replaces the folder with the same id as [subFolder], or appends [subFolder] if there is none.
     */
    fun withFolderReplaced(subFolder: Document.Folder): ArrayList<Document.Folder> {
        // Copies the list so the list held by the current state is not modified.
        val folders = ArrayList<Document.Folder>(currentState().folders)
        val existingFolder = folders.firstOrNull{ f -> f.info.id == subFolder.info.id }
        // Example: with folder ids [1, 5], a subFolder with id 5 gives [1, new 5], keeping the
        // order. A subFolder with id -2000 that is not present gives [1, 5, -2000].
        return existingFolder?.let{
            // map replaces every entry whose id matches, so duplicate ids would all become
            // subFolder.
            folders.map{ f ->
                when (f.info.id) {
                    subFolder.info.id -> subFolder
                    else -> f
                }
            }.toCollection(ArrayList())
        } ?: ((folders + subFolder).toCollection(ArrayList()))
    }

    /** Sends the page's set-up event (the name InitializeDocumentsEffect.java sends it by). */
    fun withFolderReplaced(event: OnInitializeDocuments) = add(event)
}
