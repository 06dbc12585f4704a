/*
 * The animated-image decode's source (app.actions2.ActionDispatcher, kind 11): a GIF whose frames ask for a delay under
 * 20 ms is read with those delays set to 100 ms, as browsers show them; anything else is read as it is.
 */
package app.decoding.frames

import coil3.decode.ImageSource
import okio.Buffer
import okio.ByteString.Companion.encodeUtf8
import okio.ByteString.Companion.toByteString

object ImageSources {

    private val GIF_HEADER = "GIF8".encodeUtf8()

    /** A frame's graphic control block: extension, label 0xF9, block size 4. */
    private val GRAPHIC_CONTROL = byteArrayOf(0x21, 0xF9.toByte(), 0x04).toByteString()

    private const val MIN_DELAY = 2

    private const val DEFAULT_DELAY = 10

    fun wrapIfNeeded(source: ImageSource, rewriteFrameDelay: Boolean): ImageSource {
        if (!rewriteFrameDelay) return source
        val bufferedSource = source.source()
        if (!bufferedSource.rangeEquals(0, GIF_HEADER)) return source
        val bytes = source.use { bufferedSource.readByteArray() }
        var index = bytes.toByteString().indexOf(GRAPHIC_CONTROL)
        while (index >= 0 && index + 6 < bytes.size) {
            // The delay is the little-endian short after the block's packed byte, in hundredths of a second.
            val delay = (bytes[index + 4].toInt() and 0xFF) or ((bytes[index + 5].toInt() and 0xFF) shl 8)
            if (delay < MIN_DELAY) {
                bytes[index + 4] = DEFAULT_DELAY.toByte()
                bytes[index + 5] = 0
            }
            index = bytes.toByteString().indexOf(GRAPHIC_CONTROL, index + 1)
        }
        return ImageSource(Buffer().write(bytes), source.fileSystem)
    }
}
