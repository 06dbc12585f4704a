package model

/** How an attachment row shows: upload progress (0..1, null when not uploading) and whether it is expanded. */
data class AttachmentDisplayState(val uploadProgress: Float? = null, val expanded: Boolean = false)
