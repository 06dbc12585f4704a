// The EXIF reader of an image stream (androidx ExifInterface).
package app.exif

typealias ExifReader = androidx.exifinterface.media.ExifInterface

/** The image's EXIF orientation tag, [default] when it has none. */
fun ExifReader.readOrientation(default: Int): Int =
    getAttributeInt(androidx.exifinterface.media.ExifInterface.TAG_ORIENTATION, default)
