package app.documents.ui.models

/** A folder's contents as the files API returns them, under the package the documents screen imports it from. */
typealias FolderContent = documents.FolderContent
