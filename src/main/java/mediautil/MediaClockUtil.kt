package mediautil

import android.os.Build
import mediaformat.MediaFormatUtils

/** Facts about the device and names of track types, for the media code and its logs. */
object MediaClockUtil {
    @JvmField
    val SDK_INT: Int = Build.VERSION.SDK_INT

    @JvmStatic
    fun getTrackTypeString(trackType: Int): String = when (trackType) {
        MediaFormatUtils.TRACK_TYPE_AUDIO -> "audio"
        MediaFormatUtils.TRACK_TYPE_VIDEO -> "video"
        MediaFormatUtils.TRACK_TYPE_TEXT -> "text"
        MediaFormatUtils.TRACK_TYPE_IMAGE -> "image"
        else -> if (trackType >= 10000) "custom ($trackType)" else "?"
    }
}
