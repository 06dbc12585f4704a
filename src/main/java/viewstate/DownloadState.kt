package viewstate

/** The steps of DownloadButtonProgress. */
enum class DownloadState {
    INITIAL,
    LOADING,
    SUCCESS
}
