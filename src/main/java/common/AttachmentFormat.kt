package common

/** The file types the attachments sheet accepts, by file extension. */
class AttachmentFormat private constructor(private val extensions: Set<String>) {

    /** Whether a file with [extension] (without the dot, any case) may be attached. */
    fun isSupported(extension: String): Boolean = extension.lowercase() in extensions

    companion object {
        @JvmStatic
        val formats = AttachmentFormat(
            setOf(
                "jpg", "jpeg", "png", "gif", "heic", "heif", "webp", "bmp",
                "mp4", "mov", "3gp", "webm", "mkv",
                "mp3", "m4a", "wav", "aac", "ogg",
                "pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt", "rtf", "csv",
                "odt", "ods", "odp", "pages", "numbers", "key", "zip"
            )
        )
    }
}
