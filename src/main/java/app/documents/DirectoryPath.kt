/*
 * Pairs a display name with a path string for one directory entry.
 */
package app.documents

data class DirectoryPath(
    val name: String,
    val path: String
)
