/*
 * The EXIF block of an image file, read when it is built. A missing path or an unreadable file has
 * no EXIF data, so every lookup returns its default.
 */
package exif

import androidx.exifinterface.media.ExifInterface
import java.io.IOException

class ExifData(path: String?) {

    private val exif: ExifInterface? = path?.let {
        try {
            ExifInterface(it)
        } catch (e: IOException) {
            null
        }
    }

    /** The EXIF orientation tag (1 normal, 3 upside down, 6 and 8 turned), or [default] without one. */
    fun getOrientation(default: Int): Int =
        exif?.getAttributeInt(ExifInterface.TAG_ORIENTATION, default) ?: default
}
