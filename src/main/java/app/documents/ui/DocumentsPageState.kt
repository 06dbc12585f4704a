/*
 * Holds an immutable snapshot of the documents page. Callers change it by copying it with new
 * values, so each update produces a new state object.
 */
package app.documents.ui

import app.trigger.OneShotEvent
import com.branelor.materials.documents.ui.models.Document
import com.branelor.materials.documents.ui.models.DocumentOptions

data class DocumentsPageState(
    val folderStack: List<Document.Folder>,
    val downloadDocument: DocumentOptions?,
    val onClearQuery: OneShotEvent,
    val isTranslatedByGoogle: Boolean,
    val id: String,
    val buildingId: String,
    val isRooms: Boolean,
    val isLoading: Boolean
)
