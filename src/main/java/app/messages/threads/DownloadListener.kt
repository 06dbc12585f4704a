package app.messages.threads

/** Told how downloading an attachment of a thread went. */
interface DownloadListener {
    /** The file of [url] was saved. */
    fun onDownloadSuccess(url: String)

    /** The download failed; [message] says why. */
    fun onDownloadError(message: String)
}
