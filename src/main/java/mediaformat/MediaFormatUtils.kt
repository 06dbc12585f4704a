package mediaformat

/** Works out facts about a track from its MIME type. */
object MediaFormatUtils {
    const val TRACK_TYPE_UNKNOWN = -1
    const val TRACK_TYPE_AUDIO = 1
    const val TRACK_TYPE_VIDEO = 2
    const val TRACK_TYPE_TEXT = 3
    const val TRACK_TYPE_IMAGE = 4

    /** The track type of [mimeType]: audio, video, text or image, or unknown. */
    @JvmStatic
    fun getTrackType(mimeType: String?): Int {
        if (mimeType.isNullOrEmpty()) return TRACK_TYPE_UNKNOWN
        return when {
            mimeType.startsWith("audio/") -> TRACK_TYPE_AUDIO
            mimeType.startsWith("video/") -> TRACK_TYPE_VIDEO
            mimeType.startsWith("text/") || mimeType == "application/x-subrip" ||
                mimeType == "application/ttml+xml" || mimeType == "application/cea-608" -> TRACK_TYPE_TEXT
            mimeType.startsWith("image/") -> TRACK_TYPE_IMAGE
            else -> TRACK_TYPE_UNKNOWN
        }
    }
}
