package mediaformat

/** The format of a media track as the player describes it: its MIME type, if known. */
data class MediaFormat2(val mimeType: String? = null)
