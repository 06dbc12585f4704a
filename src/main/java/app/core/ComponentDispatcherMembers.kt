@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

/*
 * Library members under the shrunk names ComponentDispatcher's merged bodies call them by:
 * Compose's draw context and canvas, vectors, pointer events and offsets, and jsoup's nodes.
 */
package app.core

import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CancellableContinuation
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode
import org.jsoup.parser.Tag

// DrawContext: C the canvas, J the size packed (width in the high 32 bits), Z sets it.
internal fun DrawContext.C(): Canvas = canvas

internal fun DrawContext.J(): Long = size.packedValue

internal fun DrawContext.Z(packed: Long) {
    size = Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xFFFFFFFFL).toInt()))
}

// Canvas: p translate, c rotate (degrees), b scale, o clipRect with the clip op's value (0 difference, 1 intersect).
internal fun Canvas.p(dx: Float, dy: Float) = translate(dx, dy)

internal fun Canvas.c(degrees: Float) = rotate(degrees)

internal fun Canvas.b(sx: Float, sy: Float) = scale(sx, sy)

internal fun Canvas.o(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) =
    clipRect(left, top, right, bottom, if (clipOp == 0) ClipOp.Difference else ClipOp.Intersect)

// MutableVector: D its size, B its backing array, h clears it.
internal val MutableVector<*>.D: Int get() = size

internal val <T> MutableVector<T>.B: Array<T?> get() = this.content

internal fun MutableVector<*>.h() = clear()

// A bring-into-view request: b the continuation resumed once its bounds are in view.
internal val ContentInViewNode.Request.b: CancellableContinuation<Unit> get() = continuation

// The path parser's close node.
internal val PathNode.Close.c: PathNode.Close get() = PathNode.Close

// Density: b0 converts a dp value to pixels.
internal fun Density.b0(dpValue: Float): Float = dpValue.dp.toPx()

// Pointer input: a the event's changes, j a change's scroll delta packed as an Offset.
internal val PointerEvent.a: List<PointerInputChange> get() = changes

internal val PointerInputChange.j: Long get() = scrollDelta.packedValue

// Offset: a its packed value; h adds two packed offsets.
internal val Offset.a: Long get() = packedValue

internal fun Offset.Companion.h(first: Long, second: Long): Long = (Offset(first) + Offset(second)).packedValue

// jsoup: F a text node's whole text, B a node's parent, r its next sibling; E an element's tag,
// t its normal name; a tag's E is whether it is a block, F whether it formats as one.
internal fun TextNode.F(): String = wholeText

internal val Node.B: Node? get() = parentNode()

internal fun Node.r(): Node? = nextSibling()

internal val Element.E: Tag get() = tag()

internal fun Element.t(): String = normalName()

internal val Tag.E: Boolean get() = isBlock

internal val Tag.F: Boolean get() = formatAsBlock()

/** Whether [node] keeps its whitespace: an element whose tag, or an ancestor's within five levels, preserves it. */
internal fun preserveWhitespace(node: Node?): Boolean {
    var current = node
    var depth = 0
    while (current is Element && depth < 6) {
        if (current.tag().preserveWhitespace()) return true
        current = current.parent()
        depth++
    }
    return false
}

/** Whether [builder] ends in a space. */
internal fun lastCharIsWhitespace(builder: StringBuilder): Boolean = builder.isNotEmpty() && builder[builder.length - 1] == ' '
