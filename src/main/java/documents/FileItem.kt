package documents

/**
 * A file or folder entry of a class's materials. A folder carries only its item [count];
 * [sizeLabel] is the byte count of a file as the platform sends it; [extension] holds its MIME type as the
 * platform sends it, which decides how the file opens.
 */
data class FileItem(
    val id: Long = 0L,
    val name: String = "",
    val url: String = "",
    val downloadUrl: String = "",
    val sizeLabel: String = "",
    val extension: String = "",
    val count: Int = 0,
    val isFolder: Boolean = false,
)
