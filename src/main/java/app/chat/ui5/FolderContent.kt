/*
 * One opened folder of the class materials (or a search result): its sub-folders and files, and
 * the path to it.
 */
package app.chat.ui5

data class FolderContent(
    val id: Long = 0L,
    val name: String = "",
    val createdAt: String = "",
    val updatedAt: String = "",
    val path: List<FolderPath> = emptyList(),
    val directories: List<FileItem> = emptyList(),
    val items: List<FileItem> = emptyList(),
)
