/*
 * Immutable record of one listed item with URLs, owner, size and timestamps; only name and
 * isFolder must be given, everything else defaults to empty or zero.
 */
package app.documents

data class Document(
    val id: Long = 0L,
    val name: String,
    val createdAt: String = "",
    val updatedAt: String = "",
    val downloadUrl: String = "",
    val previewUrl: String = "",
    val mimeType: String = "",
    val owner: DocumentOwner = DocumentOwner(),
    val groups: String = "",
    val size: String = "",
    val childrenCount: Int = 0,
    val isFolder: Boolean
)
