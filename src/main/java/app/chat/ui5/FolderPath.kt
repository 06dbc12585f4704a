// One folder on the way from the root to an opened folder: its name and path.
package app.chat.ui5

data class FolderPath(val name: String = "", val path: String = "")
