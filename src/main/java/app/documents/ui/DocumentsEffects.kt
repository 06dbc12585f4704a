/*
 * What the documents page's view model does for each event (DocumentsViewModel subscribes one
 * handler per event class; a handler gets the event and the state setter):
 * - OnRequestDirectory loads a folder (null: the root) and puts it on the path: the root starts a
 *   new path, a folder already on the path cuts the path after it, any other is added at the end;
 * - OnFolderSelected opens a folder of the path again, OnOpenFile searches the open folders for a
 *   name, 500 ms after the last request (the first commit's LoadFolderContents; the result is the
 *   folder -2000), OnSearch does that for the search field (an empty text drops the result);
 * - OnDownload and OnCloseDownloadDialog open and close the download dialog of a file;
 * - ShareText shares a text through the share sheet;
 * - OnFeedsOptionsClick (OnInitializeDocuments) sets the page up for rooms or school content
 *   (the first commit's DocumentsPageLoader); the screen's InitializeDocumentsEffect.java sends it when the page opens.
 */
package app.documents.ui

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.analytics3.AnalyticsCallback
import app.analytics3.AnalyticsClient
import kotlinx.coroutines.launch
import mapping.ModelMapper
import result.Success

/** The id of the folder that holds search results. */
internal const val SEARCH_FOLDER_ID = -2000L

/** Subscribes a handler that also gets the state setter, for the event class E. */
internal inline fun <reified E : Any> DocumentsViewModel.subscribe(
    noinline handler: suspend (E, (DocumentsState) -> Unit) -> Unit
) = subscribe(E::class.java, handler)

/** The analytics client the page logs its events with. */
internal val AnalyticsTracker.logger: AnalyticsClient get() = analytics

/** Logs to the default destination (Amplitude). */
internal fun AnalyticsClient.logEvent(name: String, properties: Map<String, Any?>) =
    logEvent(name, properties, AnalyticsCallback)

internal class OnRequestDirectoryEffect(private val viewModel: DocumentsViewModel) :
    suspend (OnRequestDirectory, (DocumentsState) -> Unit) -> Unit {

    override suspend fun invoke(event: OnRequestDirectory, setState: (DocumentsState) -> Unit) {
        val state = viewModel.currentState()
        val directoryId = event.directoryId?.toString() ?: state.organizationId
        // Without a root (no class or school yet) there is nothing to load.
        if (directoryId.isEmpty()) return
        setState(state.copy(isLoading = true))
        val result = viewModel.getDirectory(directoryId)
        val current = viewModel.currentState()
        if (result !is Success) {
            setState(current.copy(isLoading = false, isRefreshing = false))
            return
        }
        val folder = ModelMapper.toDocumentFolder(result.result)
        val index = current.folders.indexOfFirst { it.info.id == folder.info.id }
        val path = when {
            event.directoryId == null -> listOf(folder)
            index >= 0 -> current.folders.take(index) + folder
            else -> current.folders.filter { it.info.id != SEARCH_FOLDER_ID } + folder
        }
        setState(current.copy(folders = path, folderName = folder.info.name, isLoading = false, isRefreshing = false))
    }
}

internal class OnFolderSelectedEffect(private val viewModel: DocumentsViewModel) :
    suspend (OnFolderSelected, (DocumentsState) -> Unit) -> Unit {

    override suspend fun invoke(event: OnFolderSelected, setState: (DocumentsState) -> Unit) {
        viewModel.onEvent(OnRequestDirectory(event.id))
    }
}

internal class OnOpenFileEffect(private val viewModel: DocumentsViewModel) :
    suspend (OnOpenFile, (DocumentsState) -> Unit) -> Unit {

    override suspend fun invoke(event: OnOpenFile, setState: (DocumentsState) -> Unit) {
        // The first commit's search (LoadFolderContents): 500 ms after the last request, a newer one cancels it.
        viewModel.currentJob?.cancel()
        viewModel.currentJob = viewModel.viewModelScope.launch { LoadFolderContents(viewModel, event.name, setState)() }
    }
}

internal class OnSearchQueryEffect(private val viewModel: DocumentsViewModel) :
    suspend (OnSearch, (DocumentsState) -> Unit) -> Unit {

    override suspend fun invoke(event: OnSearch, setState: (DocumentsState) -> Unit) {
        if (event.query.isBlank()) {
            viewModel.currentJob?.cancel()
            val state = viewModel.currentState()
            val folders = state.folders.filter { it.info.id != SEARCH_FOLDER_ID }
            setState(state.copy(folders = folders, folderName = folders.lastOrNull()?.info?.name.orEmpty()))
            return
        }
        viewModel.onEvent(OnOpenFile(event.query))
    }
}

internal class OnDownloadEffect(private val viewModel: DocumentsViewModel) :
    suspend (OnDownload, (DocumentsState) -> Unit) -> Unit {

    override suspend fun invoke(event: OnDownload, setState: (DocumentsState) -> Unit) {
        setState(viewModel.currentState().copy(selectedFile = event.documentOptions, isDialogVisible = true))
    }
}

internal class OnCloseDownloadDialogEffect(private val viewModel: DocumentsViewModel) :
    suspend (OnCloseDownloadDialog, (DocumentsState) -> Unit) -> Unit {

    override suspend fun invoke(event: OnCloseDownloadDialog, setState: (DocumentsState) -> Unit) {
        setState(viewModel.currentState().copy(selectedFile = null, isDialogVisible = false))
    }
}

internal class OnShareEffect(private val viewModel: DocumentsViewModel) :
    suspend (ShareText, (DocumentsState) -> Unit) -> Unit {

    override suspend fun invoke(event: ShareText, setState: (DocumentsState) -> Unit) {
        setState(viewModel.currentState().copy(isSharing = true))
        viewModel.shareTextManager.shareText(event.title, event.content)
        setState(viewModel.currentState().copy(isSharing = false))
    }
}

/**
 * The page as DocumentsPageLoader (the first commit's set-up) reads and writes it: DocumentsPageState
 * names the same fields as DocumentsState (the path, the file picked for download, the event that
 * clears the search field, translation, the root's id and building, rooms, loading).
 */
internal val DocumentsViewModel.currentState: DocumentsPageState
    get() = currentState().let {
        DocumentsPageState(it.folders, it.selectedFile, it.loading, it.isTranslatedByGoogle, it.organizationId, it.buildingId, it.isRooms, it.isLoading)
    }

/** Queues [event] for the page's handlers (the name DocumentsPageLoader sends by). */
internal fun DocumentsViewModel.send(event: Any) = onEvent(event)

/** Subscribes a handler that sets the page through DocumentsPageState (DocumentsPageLoader). */
@JvmName("subscribePage")
internal inline fun <reified E : Any> DocumentsViewModel.subscribe(
    noinline handler: suspend (E, (DocumentsPageState) -> Unit) -> Unit
) = subscribe(E::class.java) { event: E, setState: (DocumentsState) -> Unit ->
    handler(event) { page ->
        setState(
            currentState().copy(
                folders = page.folderStack, selectedFile = page.downloadDocument, loading = page.onClearQuery,
                isTranslatedByGoogle = page.isTranslatedByGoogle, organizationId = page.id, buildingId = page.buildingId,
                isRooms = page.isRooms, isLoading = page.isLoading
            )
        )
    }
}

/** Logs the page's view when its view model starts (the screen's InitializeDocumentsEffect.java sets the page up). */
internal class ObserveDocumentsEffect(private val viewModel: DocumentsViewModel) {

    operator fun invoke() {
        viewModel.onEvent(OnUpdateDocumentsState)
    }
}
