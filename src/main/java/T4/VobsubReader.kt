/*
 * The parser of VobSub (DVD) subtitles: each sample is a subpicture unit, an RLE-coded bitmap in two
 * interlaced fields with control sequences that give its colours, transparency and place on screen.
 * The track's IDX header (palette and frame size) is read beforehand into [header].
 */
package T4

import F3.IdxHeader
import android.graphics.Bitmap
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.text.Cue
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.SubtitleParser
import java.io.ByteArrayOutputStream
import java.util.zip.Inflater

/**
 * One parse call reads one sample and emits one CuesWithTiming with unset times; the buffers and
 * header are reused across calls.
 */
class VobsubReader : SubtitleParser {
    @JvmField var buffer: ParsableByteArray = ParsableByteArray()
    @JvmField var inflatedBuffer: ParsableByteArray = ParsableByteArray()
    @JvmField var header: IdxHeader = IdxHeader()

    override fun getCueReplacementBehavior(): Int = Format.CUE_REPLACEMENT_BEHAVIOR_REPLACE

    override fun parse(
        data: ByteArray,
        offset: Int,
        length: Int,
        outputOptions: SubtitleParser.OutputOptions,
        output: Consumer<CuesWithTiming>,
    ) {
        // The limit is offset + length because the buffer indexes the whole array; reading then
        // starts at offset.
        buffer.reset(data, offset + length)
        buffer.setPosition(offset)
        inflateIfNeeded()
        val cue = parseSubpicture()
        output.accept(CuesWithTiming(if (cue == null) emptyList() else listOf(cue), C.TIME_UNSET, C.TIME_UNSET))
    }

    /** A zlib-compressed sample (first byte 0x78) is inflated into [inflatedBuffer] and read from there. */
    private fun inflateIfNeeded() {
        if (buffer.bytesLeft() <= 0 || buffer.peekUnsignedByte() != 0x78) return
        val inflater = Inflater()
        try {
            inflater.setInput(buffer.data, buffer.position, buffer.bytesLeft())
            val out = ByteArrayOutputStream()
            val chunk = ByteArray(4096)
            while (!inflater.finished()) {
                val count = inflater.inflate(chunk)
                // A zero count while input or a dictionary is still wanted means the stream can't
                // finish; returning leaves buffer on the raw bytes.
                if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) return
                out.write(chunk, 0, count)
            }
            val bytes = out.toByteArray()
            inflatedBuffer.reset(bytes, bytes.size)
            // From here offsets count from the start of the inflated bytes, because reset sets the
            // position to 0.
            buffer.reset(inflatedBuffer.data, inflatedBuffer.limit())
        } catch (e: java.util.zip.DataFormatException) {
            // Not compressed after all: the sample is read as it is.
        } finally {
            inflater.end()
        }
    }

    private fun parseSubpicture(): Cue? {
        val start = buffer.position
        // The unit opens with two shorts, its size and the offset of its first control sequence,
        // both counted from start; controlOffset must lie past them and inside the unit.
        if (buffer.limit() - start < 4) return null
        val size = buffer.readUnsignedShort()
        val controlOffset = buffer.readUnsignedShort()
        val end = start + size
        if (end > buffer.limit() || controlOffset < 4 || controlOffset >= size) return null

        val colors = IntArray(4)
        // Alpha 15 scales to 0xFF, so colours stay opaque when no 0x04 command comes.
        val alphas = intArrayOf(15, 15, 15, 15)
        var hasColors = false
        var left = 0
        // right and bottom start below left and top, so a unit with no 0x05 command fails the
        // check after the loop.
        var right = -1
        var top = 0
        var bottom = -1
        var topField = -1
        var bottomField = -1

        // Control sequences are chained: each one names the next, and the last names itself.
        var position = start + controlOffset
        var previous = -1
        // A sequence that names itself ends the chain once read; the end bound stops a next offset
        // beyond the unit.
        while (position != previous && position + 4 <= end) {
            buffer.setPosition(position)
            buffer.skipBytes(2)
            val next = start + buffer.readUnsignedShort()
            commands@ while (buffer.position < end) {
                // Commands run until a byte outside 0x00 to 0x06, such as 0xFF, or until the
                // unit's end.
                when (buffer.readUnsignedByte()) {
                    0x00, 0x01, 0x02 -> {}
                    0x03 -> {
                        // Example: 0x3210 gives colour indices 0, 1, 2 and 3.
                        val value = buffer.readUnsignedShort()
                        // Nibbles from low to high: background, pattern, emphasis 1, emphasis 2.
                        for (i in 0 until 4) colors[i] = (value shr (4 * i)) and 0xF
                        hasColors = true
                    }
                    0x04 -> {
                        val value = buffer.readUnsignedShort()
                        for (i in 0 until 4) alphas[i] = (value shr (4 * i)) and 0xF
                    }
                    0x05 -> {
                        val b = IntArray(6) { buffer.readUnsignedByte() }
                        // Four inclusive 12-bit coordinates: bytes 01 23 45 67 89 AB give left
                        // 0x012, right 0x345, top 0x678, bottom 0x9AB.
                        left = (b[0] shl 4) or (b[1] shr 4)
                        right = ((b[1] and 0xF) shl 8) or b[2]
                        top = (b[3] shl 4) or (b[4] shr 4)
                        bottom = ((b[4] and 0xF) shl 8) or b[5]
                    }
                    0x06 -> {
                        topField = start + buffer.readUnsignedShort()
                        bottomField = start + buffer.readUnsignedShort()
                    }
                    else -> break@commands
                }
            }
            previous = position
            position = next
        }
        // A unit needs colours, both fields and a rectangle at least one pixel wide and high.
        if (!hasColors || topField < 0 || bottomField < 0 || right < left || bottom < top) return null

        // Bounds are inclusive, so left 0 and right 719 give width 720.
        val width = right - left + 1
        val height = bottom - top + 1
        val palette = header.palette
        // An index past the palette, or no palette, gives RGB 0; alpha times 17 maps 0 to 15 onto
        // 0 to 255, so 8 becomes 0x88.
        val argb = IntArray(4) { i ->
            val rgb = if (palette != null && colors[i] < palette.size) palette[colors[i]] else 0
            ((alphas[i] * 17) shl 24) or (rgb and 0xFFFFFF)
        }
        val pixels = IntArray(width * height)
        // The top field fills rows 0, 2, 4 and so on, and the bottom field fills rows 1, 3, 5.
        decodeField(topField, end, 0, width, height, argb, pixels)
        decodeField(bottomField, end, 1, width, height, argb, pixels)
        val cue = Cue.Builder().setBitmap(Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888))
        // Without a usable frame size the cue keeps the builder's default placement; otherwise
        // values are fractions of the frame, so left 360 of width 720 gives position 0.5.
        if (header.hasSize && header.width > 0 && header.height > 0) {
            cue.setPosition(left.toFloat() / header.width)
                .setPositionAnchor(Cue.ANCHOR_TYPE_START)
                .setLine(top.toFloat() / header.height, Cue.LINE_TYPE_FRACTION)
                .setLineAnchor(Cue.ANCHOR_TYPE_START)
                .setSize(width.toFloat() / header.width)
                .setBitmapHeight(height.toFloat() / header.height)
        }
        return cue.build()
    }

    /** Decodes one field (every other line, from [firstLine]) of run-length coded 2-bit pixels. */
    private fun decodeField(from: Int, end: Int, firstLine: Int, width: Int, height: Int, argb: IntArray, pixels: IntArray) {
        val bytes = buffer.data
        // Positions count nibbles, twice the byte offset, so reading starts on the high nibble of
        // byte from.
        var nibble = from * 2
        val lastNibble = end * 2
        fun next(): Int {
            if (nibble >= lastNibble) return 0
            val b = bytes[nibble / 2].toInt() and 0xFF
            val value = if (nibble % 2 == 0) b shr 4 else b and 0xF
            nibble++
            return value
        }
        var y = firstLine
        // Each pass decodes one row of this field; y steps by 2 to skip the other field's rows.
        while (y < height && nibble < lastNibble) {
            var x = 0
            while (x < width && nibble < lastNibble) {
                var code = next()
                // A code is 1 to 4 nibbles, with one more appended while the value stays below
                // 0x4, 0x10 and 0x40 in turn; nibbles 0, 1, C give 0x1C, a run of 7 in colour 0.
                if (code < 0x4) {
                    code = (code shl 4) or next()
                    if (code < 0x10) {
                        code = (code shl 4) or next()
                        if (code < 0x40) code = (code shl 4) or next()
                    }
                }
                // A run of 0 fills the rest of the line.
                val run = (code shr 2).let { if (it == 0) width - x else minOf(it, width - x) }
                // The run is clipped to the line's width, and the low two bits choose one of the
                // four ARGB values.
                pixels.fill(argb[code and 3], y * width + x, y * width + x + run)
                x += run
            }
            // Each line starts on a whole byte.
            if (nibble % 2 != 0) nibble++
            y += 2
        }
    }
}
