/*
 * Plain data holder for a directory listing with its name, id, timestamps, subdirectories, files
 * and path entries; every field defaults to empty or zero.
 */
package app.documents

data class Directory(
    val createdAt: String = "",
    val directories: List<DirectoryPath> = emptyList(),
    val name: String = "",
    val files: List<Document> = emptyList(),
    val id: Long = 0,
    val path: List<DirectoryPath> = emptyList(),
    val updatedAt: String = ""
)
