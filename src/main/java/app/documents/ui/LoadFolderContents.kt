package app.documents.ui

import app.document.DocumentInfo
import app.documents.ui.models.FolderContent
import result.Success
import com.branelor.materials.documents.ui.models.Document
import kotlinx.coroutines.delay

internal class LoadFolderContents(
    private val viewModel: DocumentsViewModel,
    private val folderName: String,
    private val callback: (DocumentsState) -> Unit
) {
    suspend operator fun invoke() {
        // Debounce before searching
        delay(500)

        val currentFolders = viewModel.currentState().folders
        // Ids of 0 or below are skipped, so the reserved -2000 folder never becomes the search
        // scope. For example, ids [12, 40, -2000] give 40.
        val topFolder = currentFolders.lastOrNull { it.info.id > 0 } // Find the last folder with a positive id
        val topFolderId = topFolder?.info?.id ?: -1L // Get the ID of that folder, or use -1 if none is found

        val descriptors = viewModel.searchDirectoryUseCase.fetchChannelMessages(
            orgId = topFolderId.toString(),
            folderName =  folderName,
            isRooms = viewModel.currentState().isRooms
        )

        // Turn the search result into a folder with the reserved id -2000, or an empty one on failure
        val folderContents = when (descriptors) {
            is Success -> {
                // This assumes a Success from this use case holds a FolderContent. Any other type
                // throws ClassCastException.
                viewModel.mapper.toDocumentFolder(
                    (descriptors.result as FolderContent).copy(name = folderName, id = -2000L)
                )
            }

            else -> {
                Document.Folder(
                    info = DocumentInfo(id = -2000L, name = folderName),
                    documents = emptyList()
                )
            }
        }

        // After loading the contents, callback with the updated state
        val folders = viewModel.withFolderReplaced(folderContents)
        // State is read again after the delay and the fetch, so fields changed meanwhile are kept
        // and only folders are replaced.
        callback(
            viewModel.currentState().copy(folders = folders)
        )
    }
}
