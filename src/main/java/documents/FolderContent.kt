package documents

/**
 * The contents of one materials folder: its sub-folders and its files.
 */
data class FolderContent(
    val id: Long = 0L,
    val name: String = "",
    val folders: List<FileItem> = emptyList(),
    val files: List<FileItem> = emptyList(),
)
