package uploadstatus

/** How uploading one batch went: [code] is the HTTP status (0 when nothing was sent). */
data class UploadOutcome(val code: Int, val shouldRetry: Boolean)
