/*
 * One image, video or file of the device's media store, as the media picker lists it: its content
 * uri, and the name, MIME type, kind ("image", "video" or "file"), size in bytes and duration in
 * seconds read from the store. [defaults] marks the constructor arguments left at their defaults.
 */
package media

import android.net.Uri

class MediaItem(
    @JvmField val uri: Uri,
    @JvmField var name: String?,
    @JvmField var mimeType: String?,
    @JvmField var type: String?,
    @JvmField var thumbnailUri: Uri?,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
) {
    @JvmField var size: Long = 0L

    @JvmField var duration: Long = 0L
}
