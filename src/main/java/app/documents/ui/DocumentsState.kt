/*
 * The documents page: the path of folders opened so far (the last one is on screen, a search result
 * is the folder with id -2000), the file picked for download, the event that clears the search
 * field, whether a share is running, the root's id (the class's materials directory in rooms, the
 * school otherwise) and the open folder's name, rooms or school content, and loading.
 */
package app.documents.ui

import app.trigger.OneShotEvent
import com.branelor.materials.documents.ui.models.Document
import com.branelor.materials.documents.ui.models.DocumentOptions

data class DocumentsState(
    val folders: List<Document.Folder>,
    val selectedFile: DocumentOptions?,
    val loading: OneShotEvent,
    val isSharing: Boolean,
    val organizationId: String,
    val folderName: String,
    val isRooms: Boolean,
    val isLoading: Boolean,
    /** Content shown in another language than the default one is machine-translated. */
    val isTranslatedByGoogle: Boolean = false,
    /** The download dialog of selectedFile is open. */
    val isDialogVisible: Boolean = false,
    /** The open folder is being loaded again (pull to refresh). */
    val isRefreshing: Boolean = false,
    /** The building of the class whose materials are shown (DocumentsPageLoader); empty outside rooms. */
    val buildingId: String = "",
    /** The error the page shows, empty while there is none; ErrorDismissEffect dismisses it (ErrorDismiss). */
    @JvmField val errorMessage: String = "",
)
