/*
 * Collects unrelated helpers in one class that implements many interfaces. It covers subtitle
 * support and decoder creation keyed on the sample MIME type, a rectangle outline, window-inset
 * padding, database open-helper creation and local/remote version selection. Static utilities
 * handle IME text deletion, okio ByteString building, hex and Base64 decoding, page-number
 * parsing, status strings and flag maps. The three subtitle methods share the same nine MIME
 * types, so checking supportsFormat first keeps create and getCueReplacementBehavior from
 * throwing. The file-level suppression lets the companion reach hidden members such as the
 * ByteString constructor and its utf8 field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util3

import A.ListHashUtils
import Dv.DatabaseCallback
import F2.MediaFormat2
import androidx.sqlite.db.SupportSQLiteOpenHelper
import I2.DataSink
import I2.Logging
import J2.FrameSize
import kotlin.collections.collectionSizeOrDefault
import kotlin.collections.mapCapacity
import W1.GetNotificationsUseCase
import W1.WindowInsetsCompat
import android.content.Context
import android.graphics.Path
import android.net.Uri
import android.text.Editable
import android.text.Selection
import android.view.View
import androidx.compose.ui.window.PopupLayout
import com.branelor.api.models.MetaResponse
import com.branelor.auth.provider.data.remote.retrofit.models.SubscriptionFlagDTO
import java.nio.charset.StandardCharsets
import java.util.Objects
import n2.Span
import o2.EditingConnection
import p4.RoomDatabaseConfig
import kotlin.text.Charsets
import s1.DensitySpec
import s1.LayoutDirectionSpec
import sv.RangeChecks
import tv.HexDigits
import app.rum.ActionSkipReason
import app.rum.ResourceSkipReason
import app.rum.SingleChoiceViewHolder
import app.rum.ViewConfig
import y0.AuthResultEvent
import y0.RectOutline
import y0.ShapeOutline
import androidx.media3.extractor.text.webvtt.WebvttParser
import androidx.media3.extractor.text.webvtt.Mp4WebvttParser
import androidx.media3.extractor.text.pgs.PgsParser

open class MediaHelpers(@JvmField val shape: Int)
    : ClassesMapper, ng.MediaRenderer, o4.FrameSource, app.chat.util7.MediaFormatSource, GetNotificationsUseCase, x3.SubtitleSource, AuthResultEvent, B2.Key {


    override val name: String?
        get() = null

    /**
     * The outline always covers the full size from the origin, so layoutDirection and density have
     * no effect on the result.
     */
    override fun createOutline(size: androidx.compose.ui.geometry.Size, layoutDirection: LayoutDirectionSpec, density: DensitySpec): ShapeOutline {
        return RectOutline(androidx.compose.ui.geometry.Rect(androidx.compose.ui.geometry.Offset.Zero, size))
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The incoming insets are turned into view padding, and CONSUMED is returned in place of
        // the original insets.
        val systemBars = insets.getInsets(519)
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
        return WindowInsetsCompat.CONSUMED
    }

    private fun onPositionChanged(popupLayout: PopupLayout?, left: Int, top: Int) {}

    /**
     * Each Configuration field is passed through unchanged, in constructor order; only the context
     * and callback are cast to the expected types.
     */
    override fun create(config: SupportSQLiteOpenHelper.Configuration): o4.DatabaseOpenHelper {
        return RoomDatabaseConfig(
            config.context as Context?,
            config.name,
            config.callback as DatabaseCallback?,
            config.useNoBackupDirectory,
            config.allowDataLossOnRecovery
        )
    }

    override fun reset() {}

    override fun record(text: String?, timestamp: Long) {}

    override fun recycle(frame: Any?) {
        (frame as MutableList<*>).clear()
    }

    /**
     * Accepts exactly the nine MIME types that create and getCueReplacementBehavior handle; a null
     * MIME type matches none of them and yields false.
     */
    override fun supportsFormat(format: MediaFormat2): Boolean {
        val mime = format.sampleMimeType
        return Objects.equals(mime, "text/x-ssa") ||
                Objects.equals(mime, "text/vtt") ||
                Objects.equals(mime, "application/x-mp4-vtt") ||
                Objects.equals(mime, "application/x-subrip") ||
                Objects.equals(mime, "application/x-quicktime-tx3g") ||
                Objects.equals(mime, "application/pgs") ||
                Objects.equals(mime, "application/vobsub") ||
                Objects.equals(mime, "application/dvbsubs") ||
                Objects.equals(mime, "application/ttml+xml")
    }

    /**
     * The decoder is chosen by sample MIME type, and the SSA, tx3g, DVB and VobSub decoders
     * receive the format's initialization data. Any type outside the supported nine throws
     * IllegalArgumentException.
     */
    override fun create(format: MediaFormat2): x3.DecoderImpl {
        val mime = format.sampleMimeType
        val init = format.initializationData
        return when (mime) {
            "text/vtt" -> WebvttParser()
            "text/x-ssa" -> B3.SsaReader(init)
            "application/x-subrip" -> C3.SubripReader()
            "application/x-mp4-vtt" -> Mp4WebvttParser()
            "application/x-quicktime-tx3g" -> E3.Tx3gReader(init)
            "application/ttml+xml" -> D3.TtmlReader()
            "application/vobsub" -> {
                // The VobSub decoder is assembled by hand: two fresh data sinks plus an IDX
                // header, which is filled in from the header text before the decoder is returned.
                val impl = T4.VobsubReader()
                impl.buffer = DataSink()
                impl.inflatedBuffer = DataSink()
                val parser = F3.IdxHeader()
                impl.header = parser

                // The first initialization entry holds the IDX header text
                val initData = init!![0]
                val headerStringBuilder = String(initData, StandardCharsets.UTF_8)
                // Whitespace and control characters are trimmed first, and the split accepts both
                // LF and CRLF line endings.
                val lines = headerStringBuilder.trim { it <= ' ' }.split(Regex("\\r?\\n"))
                for (line in lines) {
                    if (line.startsWith("palette: ")) {
                        // Nine characters skip the "palette: " prefix, so each comma-separated
                        // entry gets one palette slot.
                        val parts = line.substring(9).split(",")
                        val palette = IntArray(parts.size)
                        parser.palette = palette
                        for (i in parts.indices) {
                            try {
                                // Entries are hexadecimal: " ff0000" trims to "ff0000" and parses
                                // to 16711680. An entry that does not parse leaves 0 in its slot,
                                // so the palette keeps one slot per entry.
                                palette[i] = Integer.parseInt(parts[i].trim { it <= ' ' }, 16)
                            } catch (e: RuntimeException) {
                                palette[i] = 0
                            }
                        }
                    } else if (line.startsWith("size: ")) {
                        // Six characters skip the "size: " prefix, so "size: 720x480" gives width
                        // 720 and height 480.
                        val parts = line.substring(6).trim { it <= ' ' }.split("x")
                        if (parts.size == 2) {
                            try {
                                // If width parses but height fails, width is still stored while
                                // hasSize stays unset.
                                parser.width = Integer.parseInt(parts[0])
                                parser.height = Integer.parseInt(parts[1])
                                parser.hasSize = true
                            } catch (e: RuntimeException) {
                                Logging.log("VobsubParser", "Parsing IDX failed", e)
                            }
                        }
                    }
                }
                impl
            }
            "application/dvbsubs" -> z3.DvbReader(init)
            "application/pgs" -> PgsParser()
            else -> throw IllegalArgumentException(ListHashUtils.concat("Unsupported MIME type: ", mime))
        }
    }

    /**
     * The nine supported types split into two groups: the text-based VTT, SSA, SubRip and TTML
     * return 1, and MP4 VTT, tx3g, PGS, VobSub and DVB return 2.
     */
    override fun getCueReplacementBehavior(format: MediaFormat2): Int {
        return when (format.sampleMimeType) {
            "text/vtt" -> 1
            "text/x-ssa" -> 1
            "application/x-subrip" -> 1
            "application/ttml+xml" -> 1
            "application/x-mp4-vtt" -> 2
            "application/x-quicktime-tx3g" -> 2
            "application/pgs" -> 2
            "application/vobsub" -> 2
            "application/dvbsubs" -> 2
            else -> throw IllegalArgumentException(ListHashUtils.concat("Unsupported MIME type: ", format.sampleMimeType))
        }
    }

    /**
     * Asks the source for a local version first, and tells getRemoteVersion via its boolean
     * whether the local one was missing (0). Selection is -1 when the local version is at least
     * the remote one, 1 when the remote is newer, and 0 when both are 0.
     */
    override fun selectModule(context: Context?, imagePath: String?, getVideoDetailsUseCase: app.chat.util7.FrameSizeSource): FrameSize {
        val frameSize = FrameSize()

        frameSize.localVersion = getVideoDetailsUseCase.getLocalVersion(context, imagePath)
        if (frameSize.localVersion != 0) {
            frameSize.remoteVersion = getVideoDetailsUseCase.getRemoteVersion(imagePath, false, context)
        } else {
            frameSize.remoteVersion = getVideoDetailsUseCase.getRemoteVersion(imagePath, true, context)
        }

        // Neither version is available: nothing to choose
        if (frameSize.localVersion == 0 && frameSize.remoteVersion == 0) {
            frameSize.selection = 0
            return frameSize
        }
        // Example: local 3 and remote 5 give 1; local 5 and remote 5 give -1, so ties prefer
        // local.
        frameSize.selection = if (frameSize.localVersion >= frameSize.remoteVersion) -1 else 1
        return frameSize
    }

    override fun toString(): String {
        // Only shape value 25 gets a readable name; every other value falls back to the default
        // object string.
        return when (shape) {
            25 -> "RectangleShape"
            else -> super.toString()
        }
    }

    companion object {
        @JvmField
        var INSTANCE: MediaHelpers? = null

        /**
         * Deletes around a collapsed cursor and returns true when it deleted. It returns false for
         * a null editable, negative lengths, a missing selection or a non-empty selection.
         */
        @JvmStatic
        fun deleteSurroundingText(
            inputConnection: EditingConnection?,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            fromCursor: Boolean
        ): Boolean {
            if (editable == null || beforeLength < 0 || afterLength < 0) return false

            val selectionStart = Selection.getSelectionStart(editable)
            val selectionEnd = Selection.getSelectionEnd(editable)
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) return false

            var newSelStart: Int
            var newSelEnd: Int

            if (fromCursor) {
                // Counts whole code points; a broken surrogate pair yields -1
                var charactersToDelete = Math.max(beforeLength, 0)
                val textLength = editable.length
                var deleteStart = -1

                if (selectionStart >= 0 && textLength >= selectionStart && charactersToDelete >= 0) {
                    var index = selectionStart
                    var isInSurrogatePair = false
                    while (true) {
                        if (charactersToDelete == 0) {
                            deleteStart = index
                            break
                        }
                        index--
                        if (index < 0) {
                            // Running past the start clamps the deletion to 0, unless it stopped
                            // halfway through a pair.
                            if (!isInSurrogatePair) deleteStart = 0
                            break
                        }
                        val c = editable[index]
                        if (isInSurrogatePair) {
                            if (!Character.isHighSurrogate(c)) break
                            isInSurrogatePair = false
                            charactersToDelete--
                        } else if (!Character.isSurrogate(c)) {
                            charactersToDelete--
                        } else if (Character.isHighSurrogate(c)) {
                            break
                        } else {
                            isInSurrogatePair = true
                        }
                    }
                }
                newSelStart = deleteStart

                // The forward walk mirrors the backward one: a high surrogate must be followed by
                // a low surrogate before it counts, and reaching the end clamps to the text
                // length.
                charactersToDelete = Math.max(afterLength, 0)
                val delayLength = editable.length
                var deleteEnd = -1

                if (selectionEnd >= 0 && delayLength >= selectionEnd && charactersToDelete >= 0) {
                    var index = selectionEnd
                    var isInSurrogatePair = false
                    while (true) {
                        if (charactersToDelete == 0) {
                            deleteEnd = index
                            break
                        }
                        if (index >= delayLength) {
                            if (!isInSurrogatePair) deleteEnd = delayLength
                            break
                        }
                        val c = editable[index]
                        if (isInSurrogatePair) {
                            if (!Character.isLowSurrogate(c)) break
                            isInSurrogatePair = false
                            charactersToDelete--
                            index++
                        } else if (!Character.isSurrogate(c)) {
                            charactersToDelete--
                            index++
                        } else if (Character.isLowSurrogate(c)) {
                            break
                        } else {
                            index++
                            isInSurrogatePair = true
                        }
                    }
                }
                newSelEnd = deleteEnd

                if (newSelStart == -1 || newSelEnd == -1) return false
            } else {
                // Without fromCursor, the lengths are UTF-16 units clamped to the text: cursor 2
                // with beforeLength 5 starts at 0.
                newSelStart = Math.max(selectionStart - beforeLength, 0)
                newSelEnd = Math.min(selectionEnd + afterLength, editable.length)
            }

            // The range is widened to cover every overlapping Span, so no such span is cut in
            // half, and is then clamped back to the text bounds.
            val spans = editable.getSpans(newSelStart, newSelEnd, Span::class.java)
            if (spans != null && spans.isNotEmpty()) {
                for (span in spans) {
                    val spanStart = editable.getSpanStart(span)
                    val spanEnd = editable.getSpanEnd(span)
                    newSelStart = Math.min(spanStart, newSelStart)
                    newSelEnd = Math.max(spanEnd, newSelEnd)
                }
                newSelStart = Math.max(newSelStart, 0)
                newSelEnd = Math.min(newSelEnd, editable.length)

                // The delete sits between beginBatchEdit and endBatchEdit, so inputConnection must
                // be non-null whenever a deletion happens.
                inputConnection!!.beginBatchEdit()
                editable.delete(newSelStart, newSelEnd)
                inputConnection.endBatchEdit()
                return true
            }

            return false
        }

        @JvmStatic
        fun fromUtf8(str: String): okio.ByteString {
            val bs = str.toByteArray(Charsets.UTF_8)
            // The source string is stored as the cached utf8 value, so reading it back needs no
            // decoding.
            return okio.ByteString(bs).apply { utf8 = str }
        }

        @JvmStatic
        fun ofBytesRange(data: ByteArray, length: Int): okio.ByteString {
            // -1234567890 stands for "up to the end of the array"
            val end = if (length == -1234567890) data.size else length
            RangeChecks.checkOffsetAndCount(data.size.toLong(), 0L, end.toLong())
            // copyOfRange makes a copy, so later writes to data do not change the returned
            // ByteString.
            return okio.ByteString(data.copyOfRange(0, end))
        }

        @JvmStatic
        fun decodeHex(data: String): okio.ByteString {
            if (data.length % 2 != 0) throw IllegalArgumentException("Unexpected hex string: $data")
            val bytes = ByteArray(data.length / 2)
            for (i in bytes.indices) {
                // Each pair of characters forms one byte: digit values 1 and 15 give 16 + 15 = 31.
                val high = HexDigits.decodeHexDigit(data[i * 2]) shl 4
                val low = HexDigits.decodeHexDigit(data[i * 2 + 1])
                bytes[i] = (high + low).toByte()
            }
            return okio.ByteString(bytes)
        }

        @JvmStatic
        fun decodeBase64(value: String): okio.ByteString? {
            var limit = value.length
            // Trailing padding and whitespace are dropped before decoding; an empty or all-padding
            // input yields an empty ByteString.
            while (limit > 0 && (value[limit - 1] == '=' || value[limit - 1] == '\n' || value[limit - 1] == '\r' || value[limit - 1] == ' ' || value[limit - 1] == '\t')) {
                limit--
            }
            // Every character carries 6 bits
            val out = ByteArray((limit * 6L / 8L).toInt())
            var outCount = 0
            var buffer = 0
            var pos = 0
            for (i in 0 until limit) {
                val c = value[i]
                // Both the standard (+ /) and the URL-safe (- _) alphabets are accepted, inner
                // whitespace is skipped, and any other character makes the result null.
                val bits = when (c) {
                    in 'A'..'Z' -> c - 'A'
                    in 'a'..'z' -> c - 'a' + 26
                    in '0'..'9' -> c - '0' + 52
                    '+', '-' -> 62
                    '/', '_' -> 63
                    '\n', '\r', ' ', '\t' -> continue
                    else -> return null
                }
                buffer = (buffer shl 6) or bits
                pos++
                if (pos % 4 == 0) {
                    out[outCount++] = (buffer shr 16).toByte()
                    out[outCount++] = (buffer shr 8).toByte()
                    out[outCount++] = buffer.toByte()
                }
            }
            when (pos % 4) {
                // One leftover character carries only 6 bits, which cannot form a byte, so the
                // input is rejected.
                1 -> return null
                2 -> {
                    // Two leftover characters carry 12 bits; shifting left 12 and then right 16
                    // keeps the top 8 of them as one byte, so "TQ" yields a single byte.
                    out[outCount++] = (buffer shl 12 shr 16).toByte()
                }
                3 -> {
                    // Three leftover characters carry 18 bits; shifting them up to 24 bits lets
                    // the top two bytes be written as usual.
                    buffer = buffer shl 6
                    out[outCount++] = (buffer shr 16).toByte()
                    out[outCount++] = (buffer shr 8).toByte()
                }
            }
            // The array is trimmed only when skipped whitespace left it oversized.
            return okio.ByteString(if (outCount == out.size) out else out.copyOf(outCount))
        }

        @JvmStatic
        fun createLinePath(startX: Float, startY: Float, endX: Float, endY: Float): Path {
            return Path().apply {
                moveTo(startX, startY)
                lineTo(endX, endY)
            }
        }

        @JvmStatic
        fun parseLastPageNumber(metaResponse: MetaResponse?): Int {
            // A missing response, links or last link all default to page 1.
            val lastLink = metaResponse?.links?.last ?: return 1
            val pageNo = Uri.parse(lastLink).getQueryParameter("page_no")
            // For a last link ending in "?page_no=7" the result is 7; a missing page_no gives 1,
            // and a non-numeric value makes parseInt throw NumberFormatException.
            return pageNo?.let { Integer.parseInt(it) } ?: 1
        }

        @JvmStatic
        fun describeStatus(status: SingleChoiceViewHolder?): String {
            // Both enums are mapped by ordinal, so reordering their constants changes the strings;
            // any other subtype throws.
            return when (status) {
                null -> "unknown"
                is ActionSkipReason -> when (status.ordinal) {
                    0 -> "disabled"
                    1 -> "no_action"
                    2 -> "no_eligible_action"
                    3 -> "no_previous_view"
                    4 -> "unknown"
                    else -> throw NoWhenBranchMatchedException()
                }
                is ResourceSkipReason -> when (status.ordinal) {
                    0 -> "no_resources"
                    1 -> "no_initial_resources"
                    2 -> "not_settled_yet"
                    3 -> "unknown"
                    else -> throw NoWhenBranchMatchedException()
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun describeConfig(config: ViewConfig): String {
            // The string depends on ordinal position, so inserting a constant shifts every later
            // string.
            return when (config.ordinal) {
                0 -> "disabled"
                1 -> "time_based_default"
                2 -> "time_based_custom"
                3 -> "custom"
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun toFlagMap(orig: List<SubscriptionFlagDTO>): LinkedHashMap<String, Any?> {
            // Entries with a null or blank name are skipped. If a name repeats, the later value
            // wins but keeps the first entry's position in the insertion order.
            val named = orig.filter { dto -> dto.name.let { it != null && !it.isBlank() } }
            val capacity = mapCapacity(named.collectionSizeOrDefault(10))
            // The capacity is sized from the filtered count but is never below 16.
            val map = LinkedHashMap<String, Any?>(if (capacity < 16) 16 else capacity)
            for (dto in named) {
                map[dto.name!!] = dto.isEnabled
            }
            return map
        }
    }
}
