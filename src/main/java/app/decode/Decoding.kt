@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

/*
 * Coil's BitmapFactory decoding under the names the merged task's decode branch uses
 * (DispatchingTask kind 28): the decoder, its result, the EXIF data read from the source and the
 * paint a rotated bitmap is drawn with.
 */
package app.decode

import android.graphics.Paint

/** EXIF orientation: the rotation in degrees and whether the image is mirrored (NONE: neither). */
typealias ExifData = coil3.decode.ExifData

/** The EXIF data of an image turned by [rotationDegrees] and mirrored when [isFlipped]. */
internal fun ExifData(rotationDegrees: Int, isFlipped: Boolean): ExifData = coil3.decode.ExifData(isFlipped, rotationDegrees)

object BitmapPaints {
    /** Filters the bitmap when it is drawn rotated or mirrored. */
    @JvmField
    val paint = Paint(Paint.FILTER_BITMAP_FLAG)
}
