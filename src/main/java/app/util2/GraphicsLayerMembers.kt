/*
 * The GraphicsLayer members CoreUtils.drawNode reads under their shrunk names. Public ones map onto
 * the layer's API; the state graphics keeps private (density, draw block, software paint and draw
 * scope, clip path, parent usages, child dependencies) is reached by reflection, as
 * androidx.compose.foundation.layout.WindowInsetsHolderFields does.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.util2

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.ChildLayerDependenciesTracker
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.GraphicsLayerImpl
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.collection.MutableScatterSet
import java.lang.reflect.Field
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

private fun layerField(name: String): Field =
    GraphicsLayer::class.java.getDeclaredField(name).also { it.isAccessible = true }

private fun trackerField(name: String): Field =
    ChildLayerDependenciesTracker::class.java.getDeclaredField(name).also { it.isAccessible = true }

// GraphicsLayer

internal val GraphicsLayer.s: Boolean
    get() = isReleased

/** Re-records the display list when it was discarded. */
internal fun GraphicsLayer.a() {
    GraphicsLayer::class.java.getDeclaredMethod("recreateDisplayListIfNeeded").also { it.isAccessible = true }.invoke(this)
}

internal val GraphicsLayer.a: GraphicsLayerImpl
    get() = impl

internal val GraphicsLayer.b: Density
    get() = layerField("density").get(this) as Density

internal val GraphicsLayer.c: LayoutDirection
    get() = layerField("layoutDirection").get(this) as LayoutDirection

/** Draws the layer's content into [scope], tracking the layers it draws. */
internal fun GraphicsLayer.c(scope: DrawScope) {
    GraphicsLayer::class.java.getDeclaredMethod("drawWithChildTracking", DrawScope::class.java)
        .also { it.isAccessible = true }.invoke(this, scope)
}

internal val GraphicsLayer.e: (DrawScope) -> Unit
    get() = layerField("drawBlock").get(this) as (DrawScope) -> Unit

internal fun GraphicsLayer.d(): Outline = outline

/** Top left (packed, x in the high 32 bits). */
internal val GraphicsLayer.t: Long
    get() = topLeft.let { (it.x.toLong() shl 32) or (it.y.toLong() and 0xffffffffL) }

/** Size (packed, width in the high 32 bits). */
internal val GraphicsLayer.u: Long
    get() = size.let { (it.width.toLong() shl 32) or (it.height.toLong() and 0xffffffffL) }

internal val GraphicsLayer.w_3: Boolean
    get() = clip

internal var GraphicsLayer.p: Paint?
    get() = layerField("softwareLayerPaint").get(this) as Paint?
    set(value) = layerField("softwareLayerPaint").set(this, value)

internal var GraphicsLayer.m: AndroidPath?
    get() = layerField("roundRectClipPath").get(this) as AndroidPath?
    set(value) = layerField("roundRectClipPath").set(this, value)

internal var GraphicsLayer.o: CanvasDrawScope?
    get() = layerField("softwareDrawScope").get(this) as CanvasDrawScope?
    set(value) = layerField("softwareDrawScope").set(this, value)

/** How many parent layers draw this one. */
internal var GraphicsLayer.q: Int
    get() = layerField("parentLayerUsages").getInt(this)
    set(value) = layerField("parentLayerUsages").setInt(this, value)

internal val GraphicsLayer.r: ChildLayerDependenciesTracker
    get() = layerField("childDependenciesTracker").get(this) as ChildLayerDependenciesTracker

// ChildLayerDependenciesTracker: a tracking in progress, b the single dependency, c the old one,
// d the set once there are several, e the old set.

internal val ChildLayerDependenciesTracker.a: Boolean
    get() = trackerField("trackingInProgress").getBoolean(this)

internal var ChildLayerDependenciesTracker.b: Any?
    get() = trackerField("dependency").get(this)
    set(value) = trackerField("dependency").set(this, value)

internal var ChildLayerDependenciesTracker.c: Any?
    get() = trackerField("oldDependency").get(this)
    set(value) = trackerField("oldDependency").set(this, value)

internal var ChildLayerDependenciesTracker.d: Any?
    get() = trackerField("dependenciesSet").get(this)
    set(value) = trackerField("dependenciesSet").set(this, value)

internal val ChildLayerDependenciesTracker.e: Any?
    get() = trackerField("oldDependenciesSet").get(this)

internal fun MutableScatterSet<Any?>.d(element: Any?): Boolean = add(element)

internal fun MutableScatterSet<Any?>.l(element: Any?): Boolean = remove(element)

// GraphicsLayerImpl

internal fun GraphicsLayerImpl.i(): Boolean = hasDisplayList

internal fun GraphicsLayerImpl.x(density: Density, layoutDirection: LayoutDirection, layer: GraphicsLayer, block: (DrawScope) -> Unit) =
    record(density, layoutDirection, layer, block)

internal fun GraphicsLayerImpl.L(): Float = shadowElevation

internal fun GraphicsLayerImpl.c(): Float = alpha

/** The blend mode's int value (a value class over Int hashes to its value; the field itself is private). */
internal fun GraphicsLayerImpl.N(): Int = blendMode.hashCode()

/** The compositing strategy's int value (1 offscreen), read the same way. */
internal fun GraphicsLayerImpl.t(): Int = compositingStrategy.hashCode()

internal fun GraphicsLayerImpl.K(): android.graphics.Matrix = calculateMatrix()

internal fun GraphicsLayerImpl.u(canvas: Canvas) = draw(canvas)

// Paint

internal fun Paint.q(value: Float) {
    alpha = value
}

internal fun Paint.r(mode: Int) {
    blendMode = BlendMode(mode)
}

internal fun Paint.t(filter: ColorFilter?) {
    colorFilter = filter
}

internal val Paint.C: Any
    get() = asFrameworkPaint()

// Canvas

internal fun Canvas.t() = enableZ()

internal fun Canvas.g() = save()

internal fun Canvas.r() = restore()

internal fun Canvas.i() = disableZ()

internal fun Canvas.a(path: Path) = clipPath(path)

// Outlines and paths

internal fun Outline.Rectangle.v(): Rect = rect

internal val Outline.Rounded.e: RoundRect
    get() = roundRect

internal val Outline.Generic.e: Path
    get() = path

internal val AndroidPath.a: android.graphics.Path
    get() = internalPath

// Draw scopes

internal fun DrawScope.d0(): DrawContext = drawContext

internal val CanvasDrawScope.C: DrawContext
    get() = drawContext

internal fun DrawContext.C(): Canvas = canvas

internal var DrawContext.D: GraphicsLayer?
    get() = graphicsLayer
    set(value) {
        graphicsLayer = value
    }

internal fun DrawContext.F(): Density = density

internal fun DrawContext.H(): LayoutDirection = layoutDirection

internal fun DrawContext.J(): Long = size.packedValue

internal fun DrawContext.U(value: Density) {
    density = value
}

internal fun DrawContext.Y(value: LayoutDirection) {
    layoutDirection = value
}

internal fun DrawContext.T(value: Canvas) {
    canvas = value
}

internal fun DrawContext.Z(value: Long) {
    size = androidx.compose.ui.geometry.Size(value)
}

// Anchored drags

/** anchoredDrag towards [target] with [priority], as a compiled suspend call: returns the suspended marker or the result. */
internal fun androidx.compose.foundation.gestures.AnchoredDraggableState<Any?>.b(
    target: Any?,
    priority: androidx.compose.foundation.MutatePriority,
    block: suspend androidx.compose.foundation.gestures.AnchoredDragScope.(androidx.compose.foundation.gestures.DraggableAnchors<Any?>, Any?) -> Unit,
    continuation: kotlin.coroutines.Continuation<Any?>
): Any? {
    val drag: suspend () -> Unit = { anchoredDrag(target, priority, block) }
    return drag.startCoroutineUninterceptedOrReturn(continuation)
}
