/*
 * Gathers unrelated helpers in one object: array copying and comparison, SVG-style path data
 * parsing and drawing, JSON conversion between org.json, Gson trees and maps, overflow-aware long
 * arithmetic, a walk over class descriptors for a sealed class, and Compose UI for chat messages,
 * digit entry and video playback. Path data goes through parsePathData, which splits a string into
 * PathDataNode commands, and then through appendToPath, which draws them onto an android Path
 * while tracking the pen and control points. The instant-app check keeps its answer in the two
 * shared fields appContext and instantAppCache under the object's lock. The composables read theme
 * colors, typography, alignment and attachment factories from composition locals instead of
 * parameters.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.chat.util6

import android.content.Context
import android.content.res.Resources
import android.graphics.Path
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import appstyle.AppColors
import attachmentfactory.AttachmentFactory
import attachmentstate.AttachmentState
import chatcomponents.MessageAlignmentProvider
import chatcomponents.ThumbnailImage
import chatcomponents.plainClickable
import chattheme.LocalAttachmentFactories
import chattheme.LocalChatColors
import chattheme.LocalMessageAlignmentProvider
import chattheme.LocalPreferredAttachmentFactories
import chatui.ChatUiHelpers
import checks.MathChecks
import com.google.gson.JsonElement
import com.google.gson.JsonIOException
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.internal.Streams
import com.google.gson.stream.MalformedJsonException
import components.PlayButton
import dates.DateFormatter
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import descriptorutils.DescriptorUtils
import okhttp3.Protocol
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import java.io.IOException
import java.io.StringReader
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import jsonstream.JsonStreamReader
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import app.logging.LogLevel
import app.logging.Logger2
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import markers.ArraySlotMarker
import materialtheme.LocalThemeColors
import materialtheme.LocalThemeTypography
import materialtheme.ThemeColors
import materialtheme.ThemeTypography
import messages.MessageCenterContent
import messages.MessageFocused
import messages.MessageFooterContent
import messages.MessageHeaderContent
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState
import messages.ModeratedMessageItemState
import messageutils.MessageUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import playback.VideoPlayerInstance
import plugins.ClientPluginImpl
import richtext.LinkMarker
import richtext.StyledString
import richtext.TextRanges
import rumevents.ActionEventSession
import rumevents.ActionEventType
import rumevents.Cellular
import rumevents.ContainerView
import rumevents.InvokerType
import rumevents.Script
import rumevents.ViewEventSession
import rumevents.ViewEventType
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsConfiguration
import textstyles.AppTextStyles
import typechecking.TypeCheckerState
import typerefinement.DefaultTypePreparator
import typerefinement.DefaultTypeRefiner
import typerefinement.SimpleTypeSystemContext
import vector.PathDataNode

object ChatUtils {
    const val defaultRenderFlags = 0
    const val defaultLayoutFlags = 0
    const val defaultStyleFlags = 0

    /**
     * Builds a TypeCheckerState from the shared default refiner, preparator and type system
     * context objects, passing isErrorTypeEqualsToAnything through as the first constructor
     * argument.
     */
    fun createClassicTypeCheckerState(
        @Suppress("UNUSED_PARAMETER") defaultsMask: Int,
        isErrorTypeEqualsToAnything: Boolean
    ): TypeCheckerState {
        val kotlinTypeRefiner = DefaultTypeRefiner
        val kotlinTypePreparator = DefaultTypePreparator
        val typeSystemContext = SimpleTypeSystemContext
        return TypeCheckerState(isErrorTypeEqualsToAnything, true, typeSystemContext, kotlinTypePreparator, kotlinTypeRefiner)
    }

    /**
     * Forwards to the logger with no throwable attached, so only the level, tag and message reach
     * it.
     */
    fun report(logger: Logger2, level: LogLevel, tag: String, message: String) = logger.log(level, tag, message, null)

    /**
     * Wraps the name, the configuration factory and the body in a ClientPluginImpl; this function
     * does not call the factory or the body itself.
     */
    fun newConfiguredBlock(name: String, createConfiguration: () -> Any, body: (Any) -> Unit): ClientPluginImpl =
        ClientPluginImpl(name, createConfiguration, body)

    /**
     * The message is formatted only when the check fails, so a passing check costs no formatting;
     * for example checkState(count > 0, "count was %d", count) with count 0 throws
     * IllegalStateException("count was 0").
     */
    fun checkState(expression: Boolean, format: String, vararg args: Any?) {
        if (!expression) {
            throw IllegalStateException(format.format(*args))
        }
    }

    /**
     * Returns a fixed-size List view backed by the array, so writes to the array show through the
     * list and no elements are copied.
     */
    fun asListView(array: Array<Any?>) = array.asList()

    /**
     * Sets every slot of the array, from index 0 up to its size, to the same marker object.
     */
    fun fillWithFunction(array: Array<Any?>, value: ArraySlotMarker) = fill(0, array.size, value, array)

    /**
     * Fills the half-open range fromIndex until toIndex; Arrays.fill throws
     * IllegalArgumentException when fromIndex exceeds toIndex and ArrayIndexOutOfBoundsException
     * when either bound lies outside the array.
     */
    fun fill(fromIndex: Int, toIndex: Int, value: Any?, array: Array<Any?>) = java.util.Arrays.fill(array, fromIndex, toIndex, value)

    /**
     * Fills the whole IntArray with value; an empty array is left as it is.
     */
    fun IntArray.fillArray(value: Int) = java.util.Arrays.fill(this, 0, size, value)

    /**
     * Long counterpart of the IntArray fill, covering indices 0 until size.
     */
    fun LongArray.fillArray(value: Long) = java.util.Arrays.fill(this, 0, size, value)

    /**
     * Returns a new array with a's elements followed by those of elements: copyOf grows a to the
     * combined size with null padding, and arraycopy writes elements over that padding. Sizes 2
     * and 3 give 5 slots, with indices 2 to 4 taken from elements. Neither input is modified.
     */
    inline fun concatObjectArrays(a: Array<Any?>, elements: Array<Any?>): Array<Any?> {
        val r = java.util.Arrays.copyOf(a, a.size + elements.size)
        System.arraycopy(elements, 0, r, a.size, elements.size)
        return r
    }

    /**
     * Same concatenation for IntArray; copyOf pads with zeros before the second array is copied in
     * at offset a.size, so [1, 2] and [3] give [1, 2, 3].
     */
    fun concatIntArrays(a: IntArray, elements: IntArray): IntArray {
        val r = java.util.Arrays.copyOf(a, a.size + elements.size)
        System.arraycopy(elements, 0, r, a.size, elements.size)
        return r
    }

    /**
     * Checks if the two given arrays, [a] and [b], are deeply equal to each other,
     * that is if they contain the same number of the same elements in the same order.
     *
     * Nested arrays are treated as lists too. Therefore, deeply equal nested arrays are also considered as deeply equal.
     *
     * Two references to the same array are always deeply equal.
     *
     * @return true if the two arrays are deeply equal.
     */
    @OptIn(ExperimentalUnsignedTypes::class)
    fun deepEquals(a: Array<out Any?>?, b: Array<out Any?>?): Boolean {
        // The same reference, which includes both arguments being null, counts as equal before any
        // size check.
        if (a === b) return true
        // Exactly one null, or lengths that differ, decide inequality without looking at any
        // element.
        if (a == null || b == null || a.size != b.size) return false
        a.forEachIndexed { index, left ->
            val right = b[index]
            // Identical element references, such as the same nested array at the same index, skip
            // the type checks.
            if (left !== right) {
                if (left == null || right == null) return false
                when {
                    // Nested object arrays are compared recursively by this method, so nesting
                    // depth is bounded only by the call stack.
                    left is Array<*> && right is Array<*> -> {
                        if (!deepEquals(left, right))
                            return false
                    }
                    // Primitive and unsigned arrays are compared by content, but only when both
                    // sides have the same array type; an IntArray against a LongArray falls
                    // through to the final equals, which compares array references and so gives
                    // false.
                    left is ByteArray && right is ByteArray -> {
                        if (!left.contentEquals(right))
                            return false
                    }
                    left is ShortArray && right is ShortArray -> {
                        if (!left.contentEquals(right))
                            return false
                    }
                    left is IntArray && right is IntArray -> {
                        if (!left.contentEquals(right))
                            return false
                    }
                    left is LongArray && right is LongArray -> {
                        if (!left.contentEquals(right))
                            return false
                    }
                    left is FloatArray && right is FloatArray -> {
                        if (!left.contentEquals(right))
                            return false
                    }
                    left is DoubleArray && right is DoubleArray -> {
                        if (!left.contentEquals(right))
                            return false
                    }
                    left is CharArray && right is CharArray -> {
                        if (!left.contentEquals(right))
                            return false
                    }
                    left is BooleanArray && right is BooleanArray -> {
                        if (!left.contentEquals(right))
                            return false
                    }
                    left is UByteArray && right is UByteArray -> {
                        if (!left.contentEquals(right))
                            return false
                    }
                    left is UShortArray && right is UShortArray -> {
                        if (!left.contentEquals(right))
                            return false
                    }
                    left is UIntArray && right is UIntArray -> {
                        if (!left.contentEquals(right))
                            return false
                    }
                    left is ULongArray && right is ULongArray -> {
                        if (!left.contentEquals(right))
                            return false
                    }
                    else -> if (left != right) return false
                }
            }
        }
        // Reached only when every index matched, so two empty arrays are equal.
        return true
    }

    /**
     * Copies a range of elements from one array to another.
     */
    fun copyInts(fromIndex: Int, srcIndex: Int, toSize: Int, src: IntArray, dst: IntArray) {
        // toSize is an end index into src, so toSize - srcIndex elements are copied; srcIndex 2,
        // toSize 5 and fromIndex 0 copy src[2], src[3] and src[4] into dst[0] to dst[2].
        // System.arraycopy throws IndexOutOfBoundsException when either range leaves its array,
        // and then dst is not modified.
        System.arraycopy(src, srcIndex, dst, fromIndex, toSize - srcIndex)
    }

    /**
     * Byte variant with the same argument order as copyInts: destination offset, source start,
     * source end, then the arrays.
     */
    fun copyBytes(fromIndex: Int, srcIndex: Int, toSize: Int, src: ByteArray, dst: ByteArray) {
        System.arraycopy(src, srcIndex, dst, fromIndex, toSize - srcIndex)
    }

    /**
     * Char variant; here the arrays come first, then destination offset, source start and source
     * end.
     */
    fun copyChars(src: CharArray, dst: CharArray, fromIndex: Int, srcIndex: Int, toSize: Int) {
        System.arraycopy(src, srcIndex, dst, fromIndex, toSize - srcIndex)
    }

    /**
     * Long variant with the same argument order as copyChars.
     */
    fun copyLongs(src: LongArray, dst: LongArray, fromIndex: Int, srcIndex: Int, toSize: Int) {
        System.arraycopy(src, srcIndex, dst, fromIndex, toSize - srcIndex)
    }

    /**
     * Object variant with copyInts' order; an end index below srcIndex gives a negative length,
     * which arraycopy rejects with IndexOutOfBoundsException.
     */
    fun copyObjects(fromIndex: Int, srcIndex: Int, toSize: Int, src: Array<Any?>, dst: Array<Any?>) {
        System.arraycopy(src, srcIndex, dst, fromIndex, toSize - srcIndex)
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    fun copyIntsWithDefaults(fromIndex: Int, toSize: Int, defaultsMask: Int, src: IntArray, dst: IntArray) {
        // Bit 2 resets the destination offset to 0 and bit 8 makes the source end src.size, while
        // the source start is always 0. With mask 8 and fromIndex 3, the whole of src is copied
        // into dst starting at index 3.
        copyInts(
            if ((defaultsMask and 2) != 0) 0 else fromIndex,
            0,
            if ((defaultsMask and 8) != 0) src.size else toSize,
            src,
            dst
        )
    }

    /**
     * Here the destination offset is always 0, bit 4 resets the source start to 0 and bit 8
     * extends the end to src.size; other bits change nothing. Mask 12 copies all of src to the
     * front of dst.
     */
    fun copyObjectsWithDefaults(srcIndex: Int, toSize: Int, defaultsMask: Int, src: Array<Any?>, dst: Array<Any?>) {
        copyObjects(
            0,
            if ((defaultsMask and 4) != 0) 0 else srcIndex,
            if ((defaultsMask and 8) != 0) src.size else toSize,
            src,
            dst
        )
    }

    /**
     * All three positions can take defaults: bit 2 for the destination offset, bit 4 for the
     * source start and bit 8 for the source end. With mask 6, srcIndex 4 and toSize 7, bytes 0 to
     * 6 of src go to dst from index 0.
     */
    fun copyBytesWithDefaults(src: ByteArray, dst: ByteArray, fromIndex: Int, srcIndex: Int, toSize: Int, defaultsMask: Int) {
        copyBytes(
            if ((defaultsMask and 2) != 0) 0 else fromIndex,
            if ((defaultsMask and 4) != 0) 0 else srcIndex,
            if ((defaultsMask and 8) != 0) src.size else toSize,
            src,
            dst
        )
    }

    /**
     * checkFromToIndex is given toIndex and the array size, so it throws when toIndex exceeds the
     * size; copyOfRange then throws for a negative fromIndex or one greater than toIndex. Bytes
     * fromIndex until toIndex come back in a new array.
     */
    fun copyByteRange(fromArray: ByteArray, fromIndex: Int, toIndex: Int): ByteArray {
        checkFromToIndex(toIndex, fromArray.size)
        return java.util.Arrays.copyOfRange(fromArray, fromIndex, toIndex)
    }

    /**
     * Returns a new array of exactly the requested length holding the leading elements of
     * fromArray, padded with zeros when that length is larger: [1, 2, 3] with length 5 gives [1,
     * 2, 3, 0, 0], and with length 2 gives [1, 2]. A negative length fails the require with
     * IllegalArgumentException. parsePathData uses it to trim its number buffer.
     */
    fun copyFloatsOfLength(fromArray: FloatArray, undefined: Int): FloatArray {
        require(undefined >= 0)

        val oldSize = fromArray.size
        if (oldSize < 0) throw ArrayIndexOutOfBoundsException()
        // Copying only the shorter of the two lengths keeps arraycopy in range whether the array
        // grows or shrinks.
        val copyLength = Math.min(undefined, oldSize)
        val result = FloatArray(undefined)
        System.arraycopy(fromArray, 0, result, 0, copyLength)
        return result
    }

    /**
     * Object counterpart of copyByteRange, with the same end-index check before copyOfRange.
     */
    fun copyObjectRange(fromIndex: Int, toIndex: Int, fromArray: Array<Any?>): Array<Any?> {
        checkFromToIndex(toIndex, fromArray.size)
        return java.util.Arrays.copyOfRange(fromArray, fromIndex, toIndex)
    }

    /**
     * Throws when the first argument is larger than the second; callers pass an end index and an
     * array size, which are the two values the message names.
     */
    inline fun checkFromToIndex(
        fromIndex: Int, toIndex: Int
    ) {
        if (fromIndex > toIndex) throw IndexOutOfBoundsException("toIndex ($fromIndex) is greater than size ($toIndex).")
    }


    /**
     * Splits SVG-style path data into one PathDataNode per command letter with its numbers. A
     * segment runs from one command letter to the next, found by nextStart; it is trimmed and its
     * first character becomes the node type. For "M0 0Z" the loop yields M with [0, 0], and the
     * final lone Z is added after the loop. A malformed number comes out as a RuntimeException
     * naming its segment.
     */
    @JvmStatic
    fun parsePathData(pathData: String): Array<PathDataNode> {
        val list = ArrayList<PathDataNode>()

        // start marks the first character of the current segment and end scans ahead; starting end
        // at 1 keeps the first command letter from being found as its own boundary.
        var start = 0
        var end = 1
        while (end < pathData.length) {
            // end becomes the index of the next command letter, or the string length when none
            // remains.
            end = nextStart(pathData, end)
            val s = pathData.substring(start, end).trim()
            // A segment holding only whitespace produces no node.
            if (s.isNotEmpty()) {
                // Closing commands take no numbers, so any text after their letter is not parsed.
                val params =
                    if (s[0] == 'z' || s[0] == 'Z') FloatArray(0) else try {
                        // A segment of n characters cannot hold more than n numbers, so this
                        // buffer is large enough; copyFloatsOfLength later trims it to the count
                        // found.
                        val params = FloatArray(s.length)
                        var incr = 1
                        var elementIndex = 0
                        // incr is where the next number starts, and each pass of the inner loop
                        // scans to the end of one number. For "M1.5-2.5.5" the passes read "1.5",
                        // "-2.5" and ".5", giving [1.5, -2.5, 0.5].
                        while (incr < s.length) {
                            var isExponential = false
                            var isPoint = false
                            var isSeperator = false
                            var isLFPassed = false
                            var currentIndex = incr
                            while (currentIndex < s.length) {
                                val c = s[currentIndex]
                                when (c) {
                                    ' ' -> isSeperator = true
                                    ',' -> isSeperator = true
                                    '.' -> {
                                        // A second decimal point ends the current number and,
                                        // because isLFPassed is set, starts the next one, so
                                        // "2.5.5" reads as 2.5 and .5.
                                        if (!isPoint) isPoint = true else {
                                            isSeperator = true
                                            isLFPassed = true
                                        }
                                    }
                                    '-' -> if (currentIndex != incr && !isExponential) {
                                        // A minus sign starts a new number unless it is the first
                                        // character of this number or comes right after an
                                        // exponent marker, so "1e-3" stays one number while "1-3"
                                        // becomes two.
                                        isSeperator = true
                                        isLFPassed = true
                                    }
                                }
                                // Only the character right after 'e' or 'E' counts as part of an exponent.
                                isExponential = c == 'e' || c == 'E'
                                // A space or comma that ended the number is skipped, while a point
                                // or minus that ended it becomes the first character of the next
                                // number.
                                if (isSeperator) {
                                    break
                                }
                                currentIndex++
                            }
                            // Empty runs between consecutive separators, as in "1, 2", add no
                            // value.
                            if (incr < currentIndex) {
                                params[elementIndex++] = s.substring(incr, currentIndex).toFloat()
                            }
                            // Skipping one character is right only for a space or comma; a point
                            // or minus has to be read again as the start of the following number.
                            incr = if (isLFPassed) currentIndex else currentIndex + 1
                        }
                        copyFloatsOfLength(params, elementIndex)
                    } catch (e: NumberFormatException) {
                        // The segment text goes into the message so the failing command can be
                        // found in a long path.
                        throw RuntimeException("error in parsing \"$s\"", e)
                    }
                // Only the first character is stored as the type, and its case is kept because
                // appendToPath reads upper case as absolute and lower case as relative.
                list.add(PathDataNode(s[0], params))
            }
            // The next segment starts at the command letter just found, and end moves past it so
            // nextStart doesn't return the same index again.
            start = end
            end++
        }
        // When the data ends with a lone command letter, such as a final Z, the loop stops before
        // reaching it, so it is added here with no parameters.
        if (end - start == 1 && start < pathData.length) {
            list.add(PathDataNode(pathData[start], FloatArray(0)))
        }
        return list.toTypedArray()
    }

    /**
     * Returns the index of the first ASCII letter other than e or E at or after cur, or s.length
     * when there is none.
     */
    private fun nextStart(s: String, cur: Int): Int {
        var index = cur
        while (index < s.length) {
            val c = s[index]
            // Note that 'e' or 'E' are not valid path commands, but could be
            // used for floating point numbers' scientific notation.
            // Therefore, when searching for next command, we should ignore 'e'
            // and 'E'.
            if (((c - 'A') * (c - 'Z') <= 0 || (c - 'a') * (c - 'z') <= 0) && c != 'e' && c != 'E') {
                return index
            }
            index++
        }
        return index
    }

    /**
     * Builds a new array of the same length, each element made by the PathDataNode constructor
     * that takes another node, so the returned array is a distinct array from source.
     */
    @JvmStatic
    fun copyPathData(source: Array<PathDataNode>): Array<PathDataNode> =
        Array(size = source.size) {
            PathDataNode(source[it])
        }

    /**
     * Draws parsed nodes onto path. It keeps the current point, the last control point for smooth
     * curves, the start of the current subpath for closing, and the previous command letter.
     * Lower-case commands add their numbers to the current point and upper-case ones use them as
     * absolute coordinates. A node may hold several repeats of its command, taken incr numbers at
     * a time.
     */
    fun appendToPath(node: Array<PathDataNode>, path: Path) {
        var currentX = 0f
        var currentY = 0f
        // Last control point of the previous curve, in absolute coordinates; smooth commands
        // mirror it about the current point.
        var ctrlPointX = 0f
        var ctrlPointY = 0f
        // Set by the first pair of each move command and used by close to bring the pen back.
        var currentSegmentStartX = 0f
        var currentSegmentStartY = 0f
        // Starting at 'm' means a smooth command at the very beginning has no earlier curve to
        // mirror.
        var previousCmd = 'm'

        for (pathData in node) {
            val params = pathData.params
            val cmd: Char = pathData.type

            // Number of parameters consumed by one segment of this command.
            val incr = when (cmd) {
                'a', 'A' -> 7
                'c', 'C' -> 6
                'h', 'H', 'v', 'V' -> 1
                'q', 'Q', 's', 'S' -> 4
                'z', 'Z' -> {
                    // A close goes back to the subpath start and also moves there, so a following
                    // relative command begins from that point, and the control point is reset with
                    // it. Its params are empty, so the segment loop below does not run for it.
                    path.close()
                    path.moveTo(currentSegmentStartX, currentSegmentStartY)
                    currentX = currentSegmentStartX
                    ctrlPointX = currentX
                    currentY = currentSegmentStartY
                    ctrlPointY = currentY
                    2
                }
                else -> 2
            }

            // k indexes the first number of the current repeat and steps by incr, so a node's
            // parameter count is expected to be a multiple of incr.
            var k = 0
            while (k < params.size) {
                when (cmd) {
                    'A' -> {
                        // The arc numbers are the two radii, the x-axis rotation, the large-arc
                        // and sweep flags, then the end point; a flag counts as set when it is
                        // non-zero.
                        PathDataNode.arcToPath(
                            path, currentX, currentY, params[k + 5],
                            params[k + 6], params[k], params[k + 1], params[k + 2],
                            params[k + 3] != 0f, params[k + 4] != 0f
                        )
                        currentX = params[k + 5]
                        currentY = params[k + 6]
                        ctrlPointX = currentX
                        ctrlPointY = currentY
                    }
                    'a' -> {
                        // The relative arc adds the current point to its end point, so arcToPath
                        // is handed absolute coordinates in both arc cases.
                        PathDataNode.arcToPath(
                            path, currentX, currentY, params[k + 5] + currentX,
                            params[k + 6] + currentY, params[k], params[k + 1], params[k + 2],
                            params[k + 3] != 0f, params[k + 4] != 0f
                        )
                        currentX += params[k + 5]
                        currentY += params[k + 6]
                        ctrlPointX = currentX
                        ctrlPointY = currentY
                    }
                    'c' -> {
                        path.rCubicTo(
                            params[k], params[k + 1], params[k + 2], params[k + 3],
                            params[k + 4], params[k + 5]
                        )
                        // The control point is stored in absolute terms and computed before the
                        // current point moves, because rCubicTo's offsets are relative to the
                        // segment start. From (10, 10) with [0, 0, 4, 2, 8, 0] it becomes (14, 12)
                        // and the pen moves to (18, 10).
                        ctrlPointX = currentX + params[k + 2]
                        ctrlPointY = currentY + params[k + 3]
                        currentX += params[k + 4]
                        currentY += params[k + 5]
                    }
                    'C' -> {
                        path.cubicTo(
                            params[k], params[k + 1], params[k + 2], params[k + 3],
                            params[k + 4], params[k + 5]
                        )
                        currentX = params[k + 4]
                        currentY = params[k + 5]
                        // The second control point is kept so that a following S or s can mirror
                        // it.
                        ctrlPointX = params[k + 2]
                        ctrlPointY = params[k + 3]
                    }
                    'h' -> {
                        // Horizontal and vertical lines leave the control point alone; smooth
                        // commands after them don't use it, because previousCmd then no longer
                        // names a curve.
                        path.rLineTo(params[k], 0f)
                        currentX += params[k]
                    }
                    'H' -> {
                        path.lineTo(params[k], currentY)
                        currentX = params[k]
                    }
                    'l' -> {
                        path.rLineTo(params[k], params[k + 1])
                        currentX += params[k]
                        currentY += params[k + 1]
                    }
                    'L' -> {
                        path.lineTo(params[k], params[k + 1])
                        currentX = params[k]
                        currentY = params[k + 1]
                    }
                    'm' -> {
                        val dx = params[k]
                        currentX += dx
                        val dy = params[k + 1]
                        currentY += dy
                        // Pairs after the first in a move command are drawn as lines, and only the
                        // first pair starts a subpath and records its start. For m with [5, 5, 10,
                        // 0] from the origin, the pen moves to (5, 5) and then draws a line to
                        // (15, 5).
                        if (k > 0) {
                            path.rLineTo(dx, dy)
                        } else {
                            path.rMoveTo(dx, dy)
                            currentSegmentStartX = currentX
                            currentSegmentStartY = currentY
                        }
                    }
                    'M' -> {
                        // The absolute move follows the same rule, with later pairs drawn through
                        // lineTo.
                        currentX = params[k]
                        currentY = params[k + 1]
                        if (k > 0) {
                            path.lineTo(currentX, currentY)
                        } else {
                            path.moveTo(currentX, currentY)
                            currentSegmentStartX = currentX
                            currentSegmentStartY = currentY
                        }
                    }
                    'q' -> {
                        path.rQuadTo(
                            params[k], params[k + 1], params[k + 2],
                            params[k + 3]
                        )
                        ctrlPointX = currentX + params[k]
                        ctrlPointY = currentY + params[k + 1]
                        currentX += params[k + 2]
                        currentY += params[k + 3]
                    }
                    'Q' -> {
                        path.quadTo(
                            params[k], params[k + 1], params[k + 2],
                            params[k + 3]
                        )
                        ctrlPointX = params[k]
                        ctrlPointY = params[k + 1]
                        currentX = params[k + 2]
                        currentY = params[k + 3]
                    }
                    's' -> {
                        var reflectiveCtrlPointX = 0f
                        var reflectiveCtrlPointY = 0f
                        // The first control point mirrors the previous cubic's second one about
                        // the current point; as a relative offset that is the current point minus
                        // the control point. After any command that is not a cubic the offset
                        // stays 0, which puts the control point on the current point.
                        if (previousCmd == 'c' || previousCmd == 's'
                            || previousCmd == 'C' || previousCmd == 'S'
                        ) {
                            reflectiveCtrlPointX = currentX - ctrlPointX
                            reflectiveCtrlPointY = currentY - ctrlPointY
                        }
                        path.rCubicTo(
                            reflectiveCtrlPointX, reflectiveCtrlPointY,
                            params[k], params[k + 1],
                            params[k + 2], params[k + 3]
                        )
                        ctrlPointX = currentX + params[k]
                        ctrlPointY = currentY + params[k + 1]
                        currentX += params[k + 2]
                        currentY += params[k + 3]
                    }
                    'S' -> {
                        // Absolute form of the same mirroring: from current (10, 10) with last
                        // control (5, 5), the mirrored point is (15, 15).
                        var reflectiveCtrlPointX = currentX
                        var reflectiveCtrlPointY = currentY
                        if (previousCmd == 'c' || previousCmd == 's' || previousCmd == 'C' || previousCmd == 'S') {
                            reflectiveCtrlPointX = 2 * currentX - ctrlPointX
                            reflectiveCtrlPointY = 2 * currentY - ctrlPointY
                        }
                        path.cubicTo(
                            reflectiveCtrlPointX, reflectiveCtrlPointY,
                            params[k], params[k + 1],
                            params[k + 2], params[k + 3]
                        )
                        ctrlPointX = params[k]
                        ctrlPointY = params[k + 1]
                        currentX = params[k + 2]
                        currentY = params[k + 3]
                    }
                    't' -> {
                        // Relative smooth quadratic: the control point is the mirror of the
                        // previous one, given as an offset from the current point, or a zero
                        // offset after a command that is not a quadratic.
                        var reflectiveCtrlPointX = 0f
                        var reflectiveCtrlPointY = 0f
                        if (previousCmd == 'q' || previousCmd == 't'
                            || previousCmd == 'Q' || previousCmd == 'T'
                        ) {
                            reflectiveCtrlPointX = currentX - ctrlPointX
                            reflectiveCtrlPointY = currentY - ctrlPointY
                        }
                        path.rQuadTo(
                            reflectiveCtrlPointX, reflectiveCtrlPointY,
                            params[k], params[k + 1]
                        )
                        // The implied control point is saved because a following t or T mirrors it
                        // again, which lets a chain of smooth quadratics continue.
                        ctrlPointX = currentX + reflectiveCtrlPointX
                        ctrlPointY = currentY + reflectiveCtrlPointY
                        currentX += params[k]
                        currentY += params[k + 1]
                    }
                    'T' -> {
                        // Absolute smooth quadratic with the same mirroring; from (4, 0) with
                        // previous control (2, 2) the control point is (6, -2).
                        var reflectiveCntrlPtX = currentX
                        var reflectiveCntrlPtY = currentY
                        if (previousCmd == 'q' || previousCmd == 't'
                            || previousCmd == 'Q' || previousCmd == 'T'
                        ) {
                            reflectiveCntrlPtX = 2 * currentX - ctrlPointX
                            reflectiveCntrlPtY = 2 * currentY - ctrlPointY
                        }
                        path.quadTo(
                            reflectiveCntrlPtX, reflectiveCntrlPtY,
                            params[k], params[k + 1]
                        )
                        ctrlPointX = reflectiveCntrlPtX
                        ctrlPointY = reflectiveCntrlPtY
                        currentX = params[k]
                        currentY = params[k + 1]
                    }
                    'v' -> {
                        path.rLineTo(0f, params[k])
                        currentY += params[k]
                    }
                    'V' -> {
                        path.lineTo(currentX, params[k])
                        currentY = params[k]
                    }
                }
                // previousCmd is updated after each repeat, so the second set of numbers in one s
                // node mirrors the control point from the first set.
                k += incr
                previousCmd = cmd
            }
            // Also set for nodes with no parameters, such as close, so a smooth command after
            // close does not mirror an earlier curve.
            previousCmd = cmd
        }
    }

    /**
     * Application context that the cached answer belongs to; isInstantApp2 compares it by
     * identity.
     */
    @JvmField
    var appContext: Context? = null

    /**
     * Cached instant-app answer, null when nothing has been cached yet or while it is being
     * recomputed.
     */
    @JvmField
    var instantAppCache: Boolean? = null

    /**
     * Returns the cached answer only when one exists and was computed for the same application
     * context instance; otherwise it asks the package manager and caches the result with that
     * context. The object-wide lock keeps the two fields in step for threads that go through this
     * method.
     */
    @Synchronized
    fun isInstantApp2(context: Context): Boolean {
        val applicationContext = context.applicationContext

        appContext?.let { cacheAppContext ->
            val cacheInstantAppResult: Boolean? = instantAppCache
            if (cacheInstantAppResult != null && cacheAppContext === applicationContext) {
                return cacheInstantAppResult
            }
        }

        // Clearing the cache first means that if the package manager call throws, no answer is
        // left paired with a context it was not computed for, and the next call tries again.
        instantAppCache = null
        val currentAppResult: Boolean = createCheckInstantAppResult(applicationContext)
        instantAppCache = currentAppResult
        // The context is stored only after the answer, so both fields are written together at the
        // end of a successful check.
        appContext = applicationContext
        return currentAppResult
    }

    private fun createCheckInstantAppResult(applicationContext: Context): Boolean =
        applicationContext
            .packageManager
            .isInstantApp

    /**
     * Converts a Map<String, Object> to a JSONObject, including converting any nested Map or List
     * instances.
     *
     * @param data The starting Map to convert.
     * @return The resulting JSONObject.
     */
    @Throws(JSONException::class)
    fun mapToJsonObject(data: Map<*, *>?): JSONObject? {
        // A null map gives a null result rather than an empty object.
        if (data == null) return null else {
            val jsonObject = JSONObject()
            for ((key, value) in data) {
                // Entries whose key is not a String, including a null key, are skipped without
                // error.
                if (key !is String) continue
                // JSONObject.put removes the key when the value is null, so null-valued map
                // entries do not appear in the result.
                jsonObject.put(key, toJsonCompatible(value))
            }
            return jsonObject
        }
    }

    /**
     * Converts maps to JSONObject and collections or object arrays to JSONArray, recursing into
     * their contents, and returns anything else unchanged, including primitive arrays such as
     * IntArray. A list holding 1 and a map with key a mapped to a list holding 2 becomes a
     * JSONArray of 1 and a JSONObject whose a is a JSONArray of 2.
     */
    @Throws(JSONException::class)
    fun toJsonCompatible(data: Any?): Any? = when (data) {
        is Map<*, *> ->
            mapToJsonObject(data)
        is Collection<*> ->
            JSONArray().apply {
                for (item in data)
                    put(toJsonCompatible(item))
            }
        is Array<*> ->
            JSONArray().apply {
                for (item in data)
                    put(toJsonCompatible(item))
            }
        else -> data
    }

    /**
     * Converts a JSONObject to a Map<String, Object>, including converting any nested JSONObject
     * or JSONArray instances.
     *
     * @param jsonObject The JSONObject to convert.
     * @return The parsed Map.
     */
    @Throws(JSONException::class)
    fun jsonObjectToMap(jsonObject: JSONObject): LinkedHashMap<String, Any?> {
        val data = LinkedHashMap<String, Any?>()

        for (key in jsonObject.keys())
            // Each value is unwrapped recursively, so nested objects and arrays become maps and
            // lists as well.
            data[key] = unwrapJsonValue(jsonObject[key])

        return data
    }

    /**
     * Reverses toJsonCompatible: a JSONObject becomes a LinkedHashMap, a JSONArray an ArrayList of
     * unwrapped elements, a BigDecimal a Double, and the JSONObject.NULL sentinel null. Strings,
     * booleans and other numbers are returned as they are.
     */
    @Throws(JSONException::class)
    fun unwrapJsonValue(item: Any?): Any? = when {
        item is JSONObject -> jsonObjectToMap(item)
        item is JSONArray -> ArrayList<Any?>().apply {
            for (x in 0 until item.length())
                add(unwrapJsonValue(item[x]))
        }
        item is BigDecimal -> item.toDouble()
        item == JSONObject.NULL -> null
        else -> item
    }

    /**
     * Parse an instance of [ActionEventSession] from a JsonElement tree.
     *
     * @throws JsonParseException if the argument cannot be mapped onto [ActionEventSession] type.
     */
    fun parseActionEventSession(json: JsonObject
    ): ActionEventSession {
        try {
            // id and type are required: a missing key makes json[...] null, and reading asString
            // on it throws NullPointerException, which is wrapped below.
            val id = json["id"].asString
            val type = json["type"].asString
            // The type string has to match an enum value exactly, or first throws
            // NoSuchElementException. has_replay is optional and becomes null when its key is
            // absent.
            return ActionEventSession(

                id = id,

                type = ActionEventType.values().first { it.value == type },

                hasReplay = json["has_replay"]?.asBoolean

            )

        } catch (it : IllegalStateException){
            // Each caught failure is rethrown as JsonParseException with the original as its
            // cause, so callers deal with one exception type.
            throw JsonParseException("Unable to parse json into type ActionEventSession", it)
        } catch (it : NoSuchElementException){
            throw JsonParseException("Unable to parse json into type ActionEventSession", it)
        } catch (it : NumberFormatException){
            throw JsonParseException("Unable to parse json into type ActionEventSession", it)
        } catch (it : NullPointerException){
            throw JsonParseException("Unable to parse json into type ActionEventSession", it)
        }
    }

    /**
     * Parse an instance of [ContainerView] from a JsonElement tree.
     *
     * @throws JsonParseException if the argument cannot be mapped onto [ContainerView] type.
     */
    fun parseContainerView(json: JsonObject
    ): ContainerView {
        try {
            // Only id is read, and there is no enum lookup here, so NoSuchElementException is not
            // among the caught types.
            return ContainerView(id = json["id"].asString)
        } catch (it : IllegalStateException){
            throw JsonParseException("Unable to parse json into type ContainerView", it)
        } catch (it : NumberFormatException){
            throw JsonParseException("Unable to parse json into type ContainerView", it)
        } catch (it : NullPointerException){
            throw JsonParseException("Unable to parse json into type ContainerView", it)
        }
    }

    /**
     * Parse an instance of [Script] from a JsonElement tree.
     *
     * @throws JsonParseException if the argument cannot be mapped onto [Script] type.
     */
    fun parseScript(json: JsonObject
    ): Script {
        try {
            // Every field is optional: an absent key gives null through the safe call, and only a
            // present value of the wrong form throws, such as "abc" for duration making asLong
            // throw NumberFormatException. invoker_type is matched against InvokerType values by
            // exact string, and an unknown string throws NoSuchElementException; both are wrapped
            // below.
            return Script(

                duration = json["duration"]?.asLong,

                pauseDuration = json["pause_duration"]?.asLong,

                forcedStyleAndLayoutDuration = json["forced_style_and_layout_duration"]?.asLong,

                startTime = json["start_time"]?.asNumber,

                executionStart = json["execution_start"]?.asNumber,

                sourceUrl = json["source_url"]?.asString,

                sourceFunctionName = json["source_function_name"]?.asString,

                sourceCharPosition = json["source_char_position"]?.asLong,

                invoker = json["invoker"]?.asString,

                invokerType = json["invoker_type"]?.let { it.asString?.let { first -> InvokerType.values().first{ it.value == first} } },

                windowAttribution = json["window_attribution"]?.asString

            )
        } catch (it : IllegalStateException){
            throw JsonParseException("Unable to parse json into type Script", it)
        } catch (it : NoSuchElementException){
            throw JsonParseException("Unable to parse json into type Script", it)
        } catch (it : NumberFormatException){
            throw JsonParseException("Unable to parse json into type Script", it)
        } catch (it : NullPointerException){
            throw JsonParseException("Unable to parse json into type Script", it)
        }
    }

    /**
     * Parse an instance of [Cellular] from a JsonElement tree.
     *
     * @throws JsonParseException if the argument cannot be mapped onto [Cellular] type.
     */
    fun parseCellular(json: JsonObject
    ): Cellular {
        try {
            // Both fields are optional strings, so an empty object gives a Cellular with two
            // nulls.
            return Cellular(


                technology = json["technology"]?.asString,

                carrierName = json["carrier_name"]?.asString

            )
        } catch (it : IllegalStateException){
            throw JsonParseException("Unable to parse json into type Cellular", it)
        } catch (it : NumberFormatException){
            throw JsonParseException("Unable to parse json into type Cellular", it)
        } catch (it : NullPointerException){
            throw JsonParseException("Unable to parse json into type Cellular", it)
        }
    }


    /**
     * Parse an instance of [ViewEventSession] from a JsonElement tree.
     *
     * @throws JsonParseException if the argument cannot be mapped onto [ViewEventSession] type.
     */
    fun parseViewEventSession(json: JsonObject): ViewEventSession {
        try {
            // The same required id and type as the action session, with type looked up in
            // ViewEventType instead.
            val id = json["id"].asString
            val type = json["type"].asString
            // The three flags are optional and stay null when their keys are absent.
            return ViewEventSession(
                id = id,

                type = ViewEventType.values().first { it.value == type },

                hasReplay = json["has_replay"]?.asBoolean,

                isActive = json["is_active"]?.asBoolean,

                sampledForReplay = json["sampled_for_replay"]?.asBoolean
            )
        } catch (it: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type ViewEventSession", it)
        } catch (it: NoSuchElementException) {
            throw JsonParseException("Unable to parse json into type ViewEventSession", it)
        } catch (it: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type ViewEventSession", it)
        } catch (it: NullPointerException) {
            throw JsonParseException("Unable to parse json into type ViewEventSession", it)
        }
    }

    /**
     * Binary GCD: removes the powers of two, then keeps replacing the larger odd value with the
     * difference stripped of its factors of two until both values match. Both inputs must be
     * non-negative, and a zero input returns the other one. For 12 and 18, a becomes 3 with two
     * twos and b becomes 9 with one; one pass gives a = 6 shifted to 3 and b = 3, so the result is
     * 3 shifted left by 1, which is 6.
     */
    @JvmStatic
    fun gcdLong(a: Long, b: Long): Long {
        MathChecks.checkNonNegative("a", a)
        MathChecks.checkNonNegative("b", b)
        if (a == 0L) return b
        if (b == 0L) return a

        var a = a
        // The smaller of the two trailing-zero counts is the power of two both share, and it is
        // restored at the end.
        val aTwos: Int = java.lang.Long.numberOfTrailingZeros(a)
        a = a shr aTwos
        var b = b
        val bTwos: Int = java.lang.Long.numberOfTrailingZeros(b)
        b = b shr bTwos
        while (a != b) {
            val delta: Long = a - b
            // delta shr 63 is all ones when delta is negative and zero otherwise, so
            // minDeltaOrZero equals min(delta, 0) without a branch.
            val minDeltaOrZero = delta and (delta shr 63)
            // This leaves the absolute difference in a and the smaller value in b; two odd numbers
            // that differ have an even, non-zero difference, so the shift below removes at least
            // one factor of two.
            a = delta - minDeltaOrZero - minDeltaOrZero
            b += minDeltaOrZero
            a = a shr java.lang.Long.numberOfTrailingZeros(a)
        }
        return a shl Math.min(aTwos, bTwos)
    }

    /**
     * Matching is exact and case-sensitive; any other string, such as "HTTP/1.1", throws
     * IOException.
     */
    @Throws(IOException::class)
    fun parseProtocol(protocol: String): Protocol = when (protocol) {
        "http/1.0" -> Protocol.HTTP_1_0
        "http/1.1" -> Protocol.HTTP_1_1
        "h2_prior_knowledge" -> Protocol.H2_PRIOR_KNOWLEDGE
        "h2" -> Protocol.HTTP_2
        "spdy/3.1" -> Protocol.SPDY_3
        "quic" -> Protocol.QUIC
        else -> throw IOException("Unexpected protocol: $protocol")
    }

    /**
     * Reads the colors from the nearest LocalThemeColors provider, so callers recompose when that
     * value changes.
     */
    @Composable
    fun themeColors(): ThemeColors = LocalThemeColors.current

    /**
     * Returns the value stored for key, or null when the configuration holds no entry for it; the
     * lambda only supplies that null.
     */
    fun semanticsValueOrNull(config: SemanticsConfiguration, key: SemanticsPropertyKey<*>): Any? =
        config.props[key] ?: { null }.invoke()

    @Composable
    fun themeTypography(): ThemeTypography = LocalThemeTypography.current

    /**
     * Returns true when any LinkMarker annotation overlaps the text's range from 0 to its length;
     * other annotation types give false, and so do null annotations.
     */
    fun hasLinkAnnotation(text: StyledString): Boolean {
        val length = text.text.length
        val annotations = text.annotations ?: return false
        for (index in 0 until annotations.size) {
            val range = annotations[index]
            if (range.item is LinkMarker && TextRanges.intersects(0, length, range.start, range.end)) {
                return true
            }
        }
        return false
    }

    // Relaxes strictness level 2 to 1 while parsing and restores the original level afterwards.
    fun parseReader(reader: JsonStreamReader): JsonElement {
        // The original level is saved so that the finally block restores it even when parsing
        // throws.
        val strictness = reader.strictness
        if (strictness == 2) {
            reader.strictness = 1
        }
        try {
            return Streams.parse(reader.jsonReader)
        } catch (e: StackOverflowError) {
            throw JsonParseException("Failed parsing JSON source: $reader to Json", e)
        } catch (e: OutOfMemoryError) {
            throw JsonParseException("Failed parsing JSON source: $reader to Json", e)
        } finally {
            reader.setStrictness(strictness)
        }
    }

    /**
     * Parses the whole string as a single JSON value and fails if anything other than the end of
     * the document follows it.
     */
    fun parseString(json: String): JsonElement {
        val reader = StringReader(json)
        try {
            val jsonReader = JsonStreamReader(reader)
            val element = parseReader(jsonReader)
            // 10 is the reader's end-of-document token.
            if (element !is JsonNull && jsonReader.peek() != 10) {
                throw JsonSyntaxException("Did not consume the entire document.")
            }
            return element
        } catch (e: MalformedJsonException) {
            throw JsonSyntaxException(e)
        } catch (e: NumberFormatException) {
            throw JsonSyntaxException(e)
        } catch (e: IOException) {
            throw JsonIOException(e)
        }
    }

    /**
     * Lays out one message: a full-width box that carries the focus highlight and places the cell,
     * a width-capped clickable row with the leading content, and a column with header, a centered
     * row for the main content, and footer. The default slot lambdas are built from this call's
     * own parameters, so a caller that passes its own slot replaces everything those parameters
     * did for it.
     */
    @Composable
    fun MessageContainer(
        showMessageOptions: Boolean,
        @Suppress("UNUSED_PARAMETER") showSenderName: Boolean,
        showFooterTime: Boolean,
        showFooterStatus: Boolean,
        isGroupChannel: Boolean,
        messageItem: MessageItemState,
        currentUser: User?,
        onLongItemClick: (Message) -> Unit,
        onGiphyActionClick: (Any?) -> Unit,
        onClick: (Message) -> Unit,
        onThreadClick: (Message) -> Unit,
        onMediaGalleryPreviewResult: (Any?) -> Unit,
        leadingContent: @Composable RowScope.(MessageItemState) -> Unit,
        modifier: Modifier = Modifier,
        centerContent: @Composable RowScope.(MessageItemState) -> Unit = {
            MessageCenterContent(
                showMessageOptions, isGroupChannel, messageItem, currentUser,
                onLongItemClick, onGiphyActionClick, onClick, onMediaGalleryPreviewResult
            )
        },
        footerContent: @Composable ColumnScope.(MessageItemState) -> Unit = {
            MessageFooterContent(messageItem, showFooterTime, showFooterStatus, isGroupChannel, onThreadClick)
        },
        onReactionsClick: ((Message) -> Unit)?,
        headerContent: @Composable ColumnScope.(MessageItemState) -> Unit = {
            MessageHeaderContent(it, onReactionsClick)
        },
    ) {
        val message = messageItem.message
        // When MessageUtils reports clicks as disabled for the message, the cell gets a plain
        // Modifier, so taps and long presses do nothing there.
        val clickModifier = if (MessageUtils.isClickDisabled(message)) {
            Modifier
        } else {
            // The interaction source is remembered only in the enabled branch, and no press
            // indication is drawn.
            val interactionSource = remember { MutableInteractionSource() }
            // A tap opens the thread when the message has replies and otherwise calls onClick; a
            // long press always calls onLongItemClick.
            Modifier.combinedClickable(
                interactionSource = interactionSource,
                indication = null,
                onLongClick = { onLongItemClick(message) },
                onClick = {
                    if (message.replyCount > 0) onThreadClick(message) else onClick(message)
                },
            )
        }
        // The unfocused color is the highlight at zero alpha rather than plain transparent, so the
        // animation fades the same hue out instead of passing through another color.
        val backgroundColor = if (messageItem.focusState is MessageFocused) {
            LocalChatColors.current.highlight
        } else {
            LocalChatColors.current.highlight.copy(alpha = 0f)
        }
        // The background takes 2000 ms to fade in when the message gains focus and the same time
        // to fade out again.
        val animatedColor = animateColorAsState(
            targetValue = backgroundColor,
            animationSpec = tween(durationMillis = 2000),
        )
        // The alignment provider decides both where the cell sits inside the full-width box and
        // how the column aligns its children.
        val messageAlignment = (LocalMessageAlignmentProvider.current as MessageAlignmentProvider)
            .provideAlignment(messageItem)
        // The string is read during composition because stringResource is composable and the
        // semantics block below is not.
        val description = stringResource(2132018265)

        Box(
            modifier = modifier
                .testTag("Stream_MessageItem")
                .fillMaxWidth()
                .wrapContentHeight()
                .background(color = animatedColor.value, shape = RectangleShape)
                .padding(top = 24.dp)
                .semantics { contentDescription = description },
            contentAlignment = messageAlignment.itemAlignment,
        ) {
            // The cell is capped at 80 percent of the screen width, so on a 400 dp screen it is at
            // most 320 dp wide; the click modifier covers only this row and not the outer padding.
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .widthIn(max = (LocalConfiguration.current.screenWidthDp * 0.8f).dp)
                    .then(clickModifier)
                    .testTag("Stream_MessageCell"),
            ) {
                leadingContent(messageItem)
                Column(
                    modifier = Modifier.wrapContentHeight(),
                    horizontalAlignment = messageAlignment.contentAlignment,
                ) {
                    // The slots always render in this order: header on top, main content in a
                    // vertically centered row, footer below.
                    headerContent(messageItem)
                    Row(
                        modifier = Modifier,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        centerContent(messageItem)
                    }
                    footerContent(messageItem)
                }
            }
        }
    }

    /**
     * Shows a placeholder for a moderated message: an icon next to a title and the formatted
     * creation time. The current user's own messages are pushed to the end with the texts before
     * the icon and right-aligned; other messages start with the icon.
     */
    @Composable
    fun ModeratedMessageItem(currentUser: User?, moderatedMessageItem: ModeratedMessageItemState) {
        val isMine = ChatUiHelpers.isOwnMessage(moderatedMessageItem.message, currentUser)
        val title = stringResource(2132017646)
        val time = DateFormatter.formatTime(moderatedMessageItem.message.createdAt)
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 24.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = if (isMine) Arrangement.End else Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (isMine) {
                // weight with fill lets the texts take whatever width the fixed-size icon and
                // padding leave.
                ModeratedMessageTexts(
                    title, time, Alignment.End, TextAlign.End,
                    Modifier.weight(1f, fill = true).padding(end = 8.dp),
                )
                ModerationIcon()
            } else {
                ModerationIcon()
                ModeratedMessageTexts(
                    title, time, Alignment.Start, TextAlign.Start,
                    Modifier.weight(1f, fill = true).padding(start = 8.dp),
                )
            }
        }
    }

    /**
     * Draws a 32 dp circle with the moderation icon centered in it at 14 dp; the passed modifier
     * is applied to both the box and the icon.
     */
    @Composable
    fun ModerationIcon(modifier: Modifier = Modifier) {
        Box(
            modifier = modifier
                .size(32.dp)
                .background(AppColors.CircleBackground, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(2131231091),
                contentDescription = null,
                modifier = modifier.size(14.dp),
                tint = AppColors.SubtleContent,
            )
        }
    }

    /**
     * Reading LocalConfiguration makes callers recompose when the configuration changes, so they
     * pick up resources for the new configuration; the value read is discarded.
     */
    @Composable
    fun resources(): Resources {
        LocalConfiguration.current
        return LocalContext.current.resources
    }

    /**
     * Draws a black box with the thumbnail filling it when a URL is given, and a shadowed 42 dp
     * light gray play button centered on top; with no URL only the button appears.
     */
    @Composable
    fun VideoPreview(thumbnailUrl: String?, modifier: Modifier) {
        Box(
            modifier = modifier.background(Color.Black, RectangleShape),
            contentAlignment = Alignment.Center,
        ) {
            if (thumbnailUrl != null) {
                ThumbnailImage(thumbnailUrl, modifier.matchParentSize(), null)
            }
            PlayButton(
                stringResource(2132018266),
                Modifier
                    .shadow(elevation = 6.dp, shape = CircleShape, clip = false)
                    .background(Color.LightGray, CircleShape)
                    .size(width = 42.dp, height = 42.dp),
            )
        }
    }

    /**
     * Multiplies two longs and returns Long.MAX_VALUE or Long.MIN_VALUE instead of wrapping when
     * the exact product does not fit. Counting redundant sign bits decides most cases without a
     * division: 3 and 5 give 62 + 61 = 123, above 65, so 15 is returned at once.
     */
    fun multiplySaturated(a: Long, b: Long): Long {
        val leadingZeros = java.lang.Long.numberOfLeadingZeros(a) + java.lang.Long.numberOfLeadingZeros(a.inv())
        val leadingZeros2 = java.lang.Long.numberOfLeadingZeros(b) + java.lang.Long.numberOfLeadingZeros(b.inv())
        // More than 65 redundant sign bits in total leave enough room that the product cannot
        // overflow.
        if (leadingZeros + leadingZeros2 > 65) {
            return a * b
        }
        // limit is MAX_VALUE when the signs match; when they differ the added 1 wraps it to
        // MIN_VALUE, which is the side the true product lies on.
        val limit: Long = Long.MAX_VALUE + ((a xor b) ushr 63)
        // Fewer than 64 redundant bits mean the product needs more than 64 bits: 2^40 times 2^40
        // gives 23 + 23 = 46 and returns MAX_VALUE.
        if (leadingZeros + leadingZeros2 < 64) {
            return limit
        }
        // A negative a times MIN_VALUE always overflows, as -1 times MIN_VALUE is 2^63; this case
        // is handled before the division test, because MIN_VALUE divided by -1 wraps back to
        // MIN_VALUE and would pass it.
        if (a < 0 && b == Long.MIN_VALUE) {
            return limit
        }
        val result = a * b
        // In the remaining narrow band the product is computed and checked by dividing it back; a
        // mismatch means it wrapped.
        return if (a != 0L && (result / a) != b)
            return limit
        else
            result
    }

    /**
     * Stacks the title in body style over the time in caption style, both in the subtle color,
     * using the alignment the caller chose for its side.
     */
    @Composable
    fun ModeratedMessageTexts(
        title: String,
        time: String,
        horizontalAlignment: Alignment.Horizontal,
        textAlign: TextAlign,
        modifier: Modifier,
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = horizontalAlignment,
        ) {
            Text(
                text = title,
                color = AppColors.SubtleContent,
                textAlign = textAlign,
                style = AppTextStyles.Body,
            )
            Text(
                text = time,
                modifier = Modifier.padding(top = 4.dp),
                color = AppColors.SubtleContent,
                textAlign = textAlign,
                style = AppTextStyles.Caption,
            )
        }
    }

    /**
     * Single-digit input box. What it shows comes only from digit: its state is rebuilt whenever
     * digit changes, and edits go to onNumberChange instead of being stored here, so the caller
     * has to pass the new digit back for it to appear.
     */
    @Composable
    fun DigitInputBox(
        digit: Int?,
        focusRequester: FocusRequester,
        onFocusChange: (Boolean) -> Unit,
        onNumberChange: (Int?) -> Unit,
        onKeyboardBack: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // The cursor sits after the digit, or at 0 when empty, so typing appends and the last
        // character is always the newly typed one.
        val textFieldValue = remember(digit) {
            mutableStateOf(
                TextFieldValue(
                    text = digit?.toString() ?: "",
                    selection = TextRange(if (digit != null) 1 else 0),
                )
            )
        }
        val isFocused = remember { mutableStateOf(false) }
        // The border uses the full accent color while focused and 30 percent alpha otherwise.
        val borderColor = LocalThemeColors.current.accent.takeIf { isFocused.value }
            ?: LocalThemeColors.current.accent.copy(alpha = 0.3f)
        Box(
            modifier = modifier
                .border(width = 1.dp, color = borderColor, shape = RoundedCornerShape(6.dp))
                .width(40.dp)
                .height(56.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Only the last character counts: with 3 shown and 5 typed the text is "35" and 5 is
            // reported, while clearing the field, or ending it with a non-digit, reports null.
            BasicTextField(
                value = textFieldValue.value,
                onValueChange = { newValue ->
                    onNumberChange(newValue.text.lastOrNull()?.digitToIntOrNull())
                },
                modifier = modifier
                    .padding(10.dp)
                    .focusRequester(focusRequester)
                    .onFocusChanged { focusState ->
                        isFocused.value = focusState.isFocused
                        onFocusChange(focusState.isFocused)
                    }
                    .onKeyEvent { keyEvent ->
                        if (keyEvent.key == Key.Backspace && digit == null) {
                            // Backspace in an empty box is reported to the caller through
                            // onKeyboardBack, since there is no digit left to delete.
                            onKeyboardBack()
                        }
                        // Returning false leaves the key event unconsumed, so the text field still
                        // gets to handle it.
                        false
                    },
                textStyle = TextStyle(fontSize = 24.sp, textAlign = TextAlign.Center),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                singleLine = true,
                cursorBrush = SolidColor(LocalThemeColors.current.accent.copy(alpha = 0.2f)),
            )
        }
    }

    /**
     * Picks one attachment factory for the message and lets it draw the attachments. Preferred
     * factories are tried before the general ones, each asked about a list holding only the first
     * attachment; with no attachments, or no factory that accepts that list, nothing is drawn.
     */
    @Composable
    fun MessageAttachmentContent(
        message: Message,
        currentUser: User?,
        onLongItemClick: (Message) -> Unit,
        modifier: Modifier = Modifier,
        onMediaGalleryPreviewResult: (Any?) -> Unit = {},
    ) {
        val attachments = message.attachments
        val attachmentFactory: AttachmentFactory? = if (!attachments.isEmpty()) {
            LocalPreferredAttachmentFactories.current.firstOrNull { it.canHandle(message.attachments.take(1)) }
                ?: LocalAttachmentFactories.current.firstOrNull { it.canHandle(message.attachments.take(1)) }
        } else {
            null
        }
        // The state marks the message as the current user's own when the sender id equals the
        // current user's id; with no current user it is not own.
        val attachmentState = AttachmentState(
            message,
            message.user.id == currentUser?.id,
            onLongItemClick,
            onMediaGalleryPreviewResult,
        )
        val content = attachmentFactory?.content
        if (content != null) {
            content(modifier, attachmentState)
        }
    }

    /**
     * Hosts a video player view with an optional tap-to-play preview and a buffering indicator.
     * The player is created once when this composable enters composition and released when it
     * leaves, and loading runs again whenever the player or the URL changes. Nothing is drawn
     * until the effect has stored the player and composition runs again.
     */
    @Composable
    fun VideoPlayerView(
        videoUrl: String?,
        autoPlay: Boolean,
        onPlaybackError: () -> Unit,
        modifier: Modifier,
        thumbnailUrl: String? = null,
    ) {
        val context = LocalContext.current
        // The preview starts visible only when autoPlay is off; tapping it starts playback and
        // hides it for as long as this composable stays in composition.
        val showPreview = remember { mutableStateOf(!autoPlay) }
        val isBuffering = remember { mutableStateOf(true) }
        // Remembering the callback gives the player one stable function that writes the buffering
        // state.
        val onBufferingChange: (Boolean) -> Unit = remember { { buffering -> isBuffering.value = buffering } }
        val player = remember { mutableStateOf<VideoPlayerInstance?>(null) }
        // The constant key means the effect doesn't restart on recomposition, so there is one
        // player per entry into composition.
        DisposableEffect(null) {
            val createdPlayer = VideoPlayerInstance(context, onBufferingChange, onPlaybackError)
            player.value = createdPlayer
            onDispose { createdPlayer.release() }
        }
        // Keying on the player as well makes the first load wait until the player exists.
        LaunchedEffect(player.value, videoUrl) {
            player.value?.load(videoUrl, autoPlay)
        }
        val currentPlayer = player.value
        if (currentPlayer != null) {
            Box(
                modifier = modifier,
                contentAlignment = Alignment.Center,
            ) {
                // factory runs only when the view is first created, so a later change to autoPlay
                // does not reach an existing view.
                AndroidView(
                    factory = { viewContext -> currentPlayer.createView(viewContext, autoPlay) },
                    modifier = Modifier.matchParentSize().background(Color.Black, RectangleShape),
                )
                if (showPreview.value) {
                    VideoPreview(
                        thumbnailUrl,
                        Modifier.matchParentSize().plainClickable(onClick = {
                            currentPlayer.play()
                            showPreview.value = false
                        }),
                    )
                }
                // Buffering starts as true, so the indicator shows until the player reports
                // otherwise through onBufferingChange.
                if (isBuffering.value) {
                    ChatUiHelpers.LoadingIndicator()
                }
            }
        }
    }

    // Replaces an identical exclusive-exclusive span of the same type before setting the new one.
    fun replaceSpan(builder: SpannableStringBuilder, span: Any, start: Int, end: Int) {
        // getSpans returns spans of the same class that overlap the range; only those with exactly
        // the same bounds and exclusive-exclusive flags are removed, and any others are kept.
        for (existing in builder.getSpans(start, end, span.javaClass)) {
            if (builder.getSpanStart(existing) == start &&
                builder.getSpanEnd(existing) == end &&
                builder.getSpanFlags(existing) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            ) {
                builder.removeSpan(existing)
            }
        }
        builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Adds two longs and throws ArithmeticException when the sum wraps. Overflow can only happen
     * when both operands share a sign and the result has the other sign: Long.MAX_VALUE + 1 wraps
     * to MIN_VALUE, a xor b is non-negative and a xor result is negative, so it throws.
     */
    fun addExact(a: Long, b: Long): Long {
        val result = a + b
        if (((a xor b) < 0) || ((a xor result) >= 0)) {
            return result
        }
        throw ArithmeticException("overflow: checkedAdd($a, $b)")
    }

    /**
     * Adds to result every class in scope whose direct supertypes include the sealed class's
     * original descriptor, and optionally descends into nested classes. result is a LinkedHashSet,
     * so a class reached twice is kept once, in the order it was first found.
     */
    fun collectSubclasses(
        sealedClass: ClassDescriptor,
        result: LinkedHashSet<ClassDescriptor>,
        scope: MemberScope,
        collectNested: Boolean
    ) {
        @Suppress("UNCHECKED_CAST")
        val descriptors = kotlin.reflect.jvm.internal.impl.resolve.scopes.r_2.e(
            scope,
            kotlin.reflect.jvm.internal.impl.resolve.scopes.g_2.o,
            2
        ) as Collection<DeclarationDescriptor>
        // Descriptors that are not classes are skipped.
        for (descriptor in descriptors) {
            if (descriptor !is ClassDescriptor) continue
            var candidate: ClassDescriptor? = descriptor
            // An expect class is replaced by the classifier the scope gives for the same name; a
            // type alias resolves to its class, and anything else drops the candidate.
            if (descriptor.isExpect()) {
                val name = descriptor.getName()
                val contributedClassifier = scope.getContributedClassifier(name, NoLookupLocation.WHEN_GET_ALL_DESCRIPTORS)
                candidate = when (contributedClassifier) {
                    is ClassDescriptor -> contributedClassifier
                    is TypeAliasDescriptor -> (contributedClassifier as AbstractTypeAliasDescriptor).getClassDescriptor()
                    else -> null
                }
            }
            if (candidate == null) continue
            // Only direct supertypes are checked, so a class that reaches the sealed class through
            // an intermediate class is not added by this test.
            for (supertype in candidate.getTypeConstructor().getSupertypes()) {
                if (DescriptorUtils.isSameClass(supertype, sealedClass.getOriginal())) {
                    result.add(candidate)
                    break
                }
            }
            // The recursion visits the inner classes of every class candidate, whether or not it
            // was added, and fills the same result set.
            if (collectNested) {
                val innerScope = candidate.getUnsubstitutedInnerClassesScope()
                collectSubclasses(sealedClass, result, innerScope, collectNested)
            }
        }
    }

    /**
     * Divides two longs and rounds the quotient according to mode. Integer division truncates
     * toward zero and the remainder keeps the dividend's sign; the quotient then moves one step
     * away from zero when the mode calls for it.
     */
    fun divideRounded(epsilonNumerator: Long, epsilonDenominator: Long, mode: RoundingMode): Long {
        // A zero denominator throws ArithmeticException from this division.
        var q: Long = epsilonNumerator / epsilonDenominator
        val r: Long = epsilonNumerator - epsilonDenominator * q

        if (r == 0L) return q

        // Shifting the xor of the operands right by 63 gives -1 when their signs differ and 0
        // otherwise, and or 1 turns that into -1 or 1, the sign of the true quotient.
        val signum: Int = (epsilonNumerator xor epsilonDenominator shr (Long.SIZE_BITS - 1)).toInt() or 1
        val increment: Boolean
        when (mode) {
            // Reaching this point means the remainder is non-zero, so UNNECESSARY always throws
            // here.
            RoundingMode.UNNECESSARY -> {
                if (r != 0L) {
                    throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                }
                increment = false
            }
            RoundingMode.DOWN -> increment = false
            // FLOOR moves a negative quotient away from zero: -7 / 2 truncates to -3 and becomes
            // -4.
            RoundingMode.FLOOR -> increment = signum < 0
            RoundingMode.UP -> increment = true
            RoundingMode.CEILING -> increment = signum > 0
            RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                val absRem: Long = Math.abs(r)
                // Compares the remainder with what is left of the divisor, which avoids halving an
                // odd divisor: negative means below half, zero exactly half, positive above. For 7
                // / 2 that is 1 - (2 - 1) = 0, a tie.
                val cmpRemToHalfDivisor: Long = absRem - (Math.abs(epsilonDenominator) - absRem)
                // Ties round up for HALF_UP, stay for HALF_DOWN, and go to the even neighbor for
                // HALF_EVEN: 7 / 2 has q = 3, which is odd, so HALF_EVEN gives 4.
                increment =
                    if (cmpRemToHalfDivisor == 0L) { // exactly halfway
                        (mode == RoundingMode.HALF_UP
                                || mode == RoundingMode.HALF_EVEN && (1L and q) != 0L)
                    } else {
                        cmpRemToHalfDivisor > 0 // closer to the higher value
                    }
            }
            else -> throw AssertionError()
        }
        if (increment) {
            q += signum.toLong()
        }
        return q
    }

}
