/*
 * Describes a file by local File, name, URL and MIME type, each nullable.
 */
package chat.model

import java.io.File

data class MessageFile(
    val file: File?,
    val name: String?,
    val url: String?,
    val mimeType: String?
)
