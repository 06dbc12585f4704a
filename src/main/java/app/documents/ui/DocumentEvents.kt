/*
 * The documents page's events that have no file of their own: the page was shown
 * (OnUpdateDocumentsState, logged once), a folder of the path or a search result picked by id
 * (OnFolderSelected) or the search for a name (OnOpenFile), the path reloaded (ScaleSuccess, which
 * opens its first folder again), and the page set up for rooms or school content
 * (OnFeedsOptionsClick, the OnInitializeDocuments event).
 */
package app.documents.ui

object OnUpdateDocumentsState : DocumentEvent

data class OnFolderSelected(val id: Long) : DocumentEvent

data class OnOpenFile(val name: String) : DocumentEvent

object ScaleSuccess : DocumentEvent

typealias OnFeedsOptionsClick = OnInitializeDocuments
