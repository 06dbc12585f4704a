/*
 * Compose foundation's text-selection pieces (internal to foundation) as app/chat/util3/ChatUtilsKt.kt's selection
 * adjustment uses them: a selectable's handle offsets and text layout (SelectableEntry, foundation's SelectableInfo),
 * an anchor (Selection.AnchorInfo), a selection (Selection), how the handles cross (CrossStatus), a boundary
 * function (a packed TextRange for an offset), the layout a handle is dragged in (SelectionLayout), and the lazily
 * computed anchor that snaps the dragged handle to a word boundary on its line.
 */
package selectionparts

import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection

enum class CrossState { CROSSED, NOT_CROSSED, COLLAPSED }

class AnchorPoint(val direction: ResolvedTextDirection, val offset: Int, val selectableId: Long)

class SelectionSpan(val start: AnchorPoint, val end: AnchorPoint, val handlesCrossed: Boolean)

class SelectableEntry(
    val selectableId: Long,
    val rawStart: Int,
    val rawEnd: Int,
    val rawPrevious: Int,
    val layout: TextLayoutResult,
) {
    /** The anchor at [offset], with the text direction there. */
    fun anchorAt(offset: Int): AnchorPoint = AnchorPoint(layout.directionAt(offset), offset, selectableId)
}

fun interface BoundaryFunction {
    /** The range around [offset] packed as start shl 32 or end. */
    fun boundary(entry: SelectableEntry, offset: Int): Long
}

/** The selection being dragged: how its handles cross (c), the selectable under the handle (E), whether the start handle moves (D). */
class SelectionLayout(private val crossStatus: CrossState, val E: Any?, val D: Boolean) {
    fun c(): CrossState = crossStatus
}

val TextLayoutResult.paragraph: MultiParagraph
    get() = multiParagraph

fun MultiParagraph.lineForOffset(offset: Int): Int = getLineForOffset(offset)

fun TextLayoutResult.wordBoundary(offset: Int): Long =
    getWordBoundary(offset).let { (it.start.toLong() shl 32) or (it.end.toLong() and 0xffffffffL) }

fun TextLayoutResult.directionAt(offset: Int): ResolvedTextDirection = getBidiRunDirection(offset)

/**
 * The anchor for the dragged handle at [currentOffset] snapped to its word's edge on [currentLine] (a word running
 * onto another line ends at the line's edge): the edge away from [otherOffset] when the word touches it, else the
 * edge the handle is nearer to going outward.
 */
class AnchorInitializer(
    private val entry: SelectableEntry,
    private val currentOffset: Int,
    private val otherOffset: Int,
    private val selection: SelectionLayout,
    private val currentLine: Lazy<Int>,
) : () -> AnchorPoint {
    override fun invoke(): AnchorPoint {
        val layout = entry.layout
        val line = currentLine.value
        val word = layout.getWordBoundary(currentOffset)
        val lastLine = layout.lineCount - 1
        val start = if (layout.getLineForOffset(word.start) == line) word.start else layout.getLineStart(minOf(line, lastLine))
        val end = if (layout.getLineForOffset(word.end) == line) word.end else layout.getLineEnd(minOf(line, lastLine))
        if (start == otherOffset) return entry.anchorAt(end)
        if (end == otherOffset) return entry.anchorAt(start)
        val outward = selection.D xor (selection.c() == CrossState.CROSSED)
        val offset = if (outward) {
            if (currentOffset <= end) start else end
        } else {
            if (currentOffset >= start) end else start
        }
        return entry.anchorAt(offset)
    }
}
