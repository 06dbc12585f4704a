package Fk

/** Which links the message text hands to the Google Drive app. */
object ComposerLifecycle {
    /** A Google Drive file or folder link. */
    fun isDriveLink(url: String): Boolean =
        url.startsWith("https://drive.google.com/") || url.startsWith("http://drive.google.com/")
}
