/*
 * A file or folder of the class materials as the document screens list it; a folder counts its
 * children. The links carry the signed-in user's token unless the file is public.
 */
package app.chat.ui5

data class FileItem(
    val id: Long = 0L,
    val name: String = "",
    val createdAt: String = "",
    val updatedAt: String = "",
    val fileUrl: String = "",
    val fileDownloadUrl: String = "",
    val fileExtension: String = "",
    val fileOwner: FileOwner = FileOwner(),
    val groupNames: String = "",
    val size: String = "",
    val childrenCount: Int = 0,
    val isDirectory: Boolean = false,
)
