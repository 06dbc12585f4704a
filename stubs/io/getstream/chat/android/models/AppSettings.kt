// Stand-in for the chat SDK's app settings models: the chat app's upload rules for files and images.
package io.getstream.chat.android.models

data class AppSettings(val app: App)

data class App(
    val name: String,
    val fileUploadConfig: FileUploadConfig,
    val imageUploadConfig: FileUploadConfig,
)

/** Which MIME types an upload may have: allowed ones (empty: any) less the blocked ones. */
data class FileUploadConfig(
    val allowedMimeTypes: List<String>,
    val blockedMimeTypes: List<String>,
)
