// media3's MIME type helpers.
package media

import androidx.media3.common.MimeTypes

object MimeTypeNames {
    /** The standard name of a MIME type (aliases such as "audio/x-flac" become "audio/flac"). */
    @JvmStatic
    fun normalize(mimeType: String?): String? = if (mimeType == null) null else MimeTypes.normalizeMimeType(mimeType)
}
