/*
 * Sizes an animated image once its header is read (app.actions2.ActionDispatcher, kind 11): an image larger than the
 * request's pixel size is decoded down to fit inside it, keeping its aspect ratio, and [sampled] records that it was.
 */
package app.image

import android.graphics.ImageDecoder
import app.decoding.DecodeRequest
import coil3.size.Dimension
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

class HeaderDecodedListener(
    private val request: DecodeRequest,
    private val sampled: Ref.BooleanRef,
    @Suppress("unused") private val kind: Int,
) : ImageDecoder.OnHeaderDecodedListener {

    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        val width = info.size.width
        val height = info.size.height
        if (width <= 0 || height <= 0) return
        val size = request.options.size
        val targetWidth = (size.width as? Dimension.Pixels)?.px ?: width
        val targetHeight = (size.height as? Dimension.Pixels)?.px ?: height
        val scale = minOf(targetWidth.toDouble() / width, targetHeight.toDouble() / height)
        if (scale < 1.0) {
            decoder.setTargetSize((width * scale).roundToInt().coerceAtLeast(1), (height * scale).roundToInt().coerceAtLeast(1))
            sampled.element = true
        }
    }
}
