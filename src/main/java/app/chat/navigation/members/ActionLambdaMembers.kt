@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

/*
 * Library members that ActionLambda (R8-merged lambdas of material3, compose ui, compose runtime
 * and compose text) reads under their shrunk names, the LibraryMembers.kt pattern. Private fields
 * are reached by reflection.
 */
package app.chat.navigation.members

import androidx.collection.LruCache
import androidx.collection.MutableScatterSet
import androidx.compose.foundation.layout.MutableWindowInsets
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.material3.SheetState
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.internal.AtomicInt
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.font.TypefaceRequestCache
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.flow.MutableStateFlow

private fun Any.declared(type: Class<*>, name: String) = type.getDeclaredField(name).also { it.isAccessible = true }

// Modal bottom sheet (material3): the sheet's draggable state and its offset.
internal val SheetState.c get() = anchoredDraggableState
internal val androidx.compose.material3.internal.AnchoredDraggableState<*>.j: MutableFloatState
    get() = declared(androidx.compose.material3.internal.AnchoredDraggableState::class.java, "offset\$delegate").get(this) as MutableFloatState
fun MutableFloatState.j(): Float = floatValue

// Graphics layer: size, horizontal and vertical scale, transform origin.
val GraphicsLayerScope.P: Long get() = size.packedValue
fun GraphicsLayerScope.f(scale: Float) { scaleX = scale }
fun GraphicsLayerScope.g(scale: Float) { scaleY = scale }
fun GraphicsLayerScope.o(origin: TransformOrigin) { transformOrigin = origin }

// Sizes: the packed value, its height (b) and width (d).
val Size.a: Long get() = packedValue
fun Size.Companion.b(size: Long): Float = Size(size).height
fun Size.Companion.d(size: Long): Float = Size(size).width

// Drawing: dp to px, layout direction, the draw context and its canvas, size and transform.
fun Density.b0(dp: Float): Float = Dp(dp).toPx()
fun DrawScope.getLayoutDirection(): LayoutDirection = layoutDirection
val ContentDrawScope.B: DrawScope get() = this
fun DrawScope.b(): Long = size.packedValue
val DrawScope.C: DrawContext get() = drawContext
fun DrawContext.J(): Long = size.packedValue
fun DrawContext.C(): Canvas = canvas
val DrawContext.C: DrawTransform get() = transform
fun Canvas.g() = save()
fun DrawTransform.k(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) =
    clipRect(left, top, right, bottom, if (clipOp == 0) ClipOp.Difference else ClipOp.Intersect)
fun ContentDrawScope.a() = drawContent()
fun PaddingValues.d(layoutDirection: LayoutDirection): Float = calculateStartPadding(layoutDirection).value

// Window insets that follow what the children consumed.
val MutableWindowInsets.a: MutableWindowInsets get() = this
fun MutableWindowInsets.setValue(value: WindowInsets) { insets = value }

// Layout coordinates: the parent, the packed size, a rectangle's centre.
fun LayoutCoordinates.g(): LayoutCoordinates? = parentLayoutCoordinates
fun LayoutCoordinates.s(): Long = size.packedValue
fun Rect.c(): Long = center.packedValue

// Draw cache: the scope itself, its size and layout direction, an outline, the content draw block.
val CacheDrawScope.B: CacheDrawScope get() = this
fun CacheDrawScope.b(): Long = size.packedValue
fun CacheDrawScope.getLayoutDirection(): LayoutDirection = layoutDirection
fun Shape.b(size: Long, layoutDirection: LayoutDirection, density: Density): Outline =
    createOutline(Size(size), layoutDirection, density)
fun CacheDrawScope.a(block: (ContentDrawScope) -> Unit): DrawResult = onDrawWithContent(block)

// Frame clock: its lock, its awaiters and the has-awaiters flag.
val BroadcastFrameClock.C: Any get() = declared(BroadcastFrameClock::class.java, "lock").get(this)!!
@Suppress("UNCHECKED_CAST")
val BroadcastFrameClock.E: MutableList<Any?> get() = declared(BroadcastFrameClock::class.java, "awaiters").get(this) as MutableList<Any?>
internal val BroadcastFrameClock.G: AtomicInt get() = declared(BroadcastFrameClock::class.java, "hasAwaitersUnlocked").get(this) as AtomicInt

// Recomposer: its state lock, close cause and state.
val Recomposer.b: Any get() = declared(Recomposer::class.java, "stateLock").get(this)!!
var Recomposer.d: Throwable?
    get() = declared(Recomposer::class.java, "closeCause").get(this) as Throwable?
    set(value) = declared(Recomposer::class.java, "closeCause").set(this, value)
@Suppress("UNCHECKED_CAST")
val Recomposer.t: MutableStateFlow<Recomposer.State>
    get() = declared(Recomposer::class.java, "_state").get(this) as MutableStateFlow<Recomposer.State>

/** Sets the value when [expected] is null, otherwise only when the value is still [expected]. */
fun <T> MutableStateFlow<T>.n(expected: T?, value: T) {
    if (expected == null) this.value = value else compareAndSet(expected, value)
}

// Composition writes and the set of modified values.
internal fun CompositionImpl.A(value: Any?) = recordWriteOf(value!!)
fun MutableScatterSet<Any?>.d(value: Any?) = add(value)

// Typeface request cache: its lock and result cache.
internal val TypefaceRequestCache.B get() = lock
@Suppress("UNCHECKED_CAST")
internal val TypefaceRequestCache.C: LruCache<Any, Any>
    get() = declared(TypefaceRequestCache::class.java, "resultCache").get(this) as LruCache<Any, Any>
internal fun TypefaceResult.b(): Boolean = cacheable
fun LruCache<Any, Any>.c(key: Any, value: Any) = put(key, value)
fun LruCache<Any, Any>.d(key: Any) = remove(key)

// A state's setter as the shrunk code calls it.
fun <T> androidx.compose.runtime.MutableState<T>.setValue(value: T) { this.value = value }

// Text edit commands: the committed or composing text and the new cursor position.
val androidx.compose.ui.text.input.CommitTextCommand.a get() = annotatedString
val androidx.compose.ui.text.input.CommitTextCommand.b get() = newCursorPosition
val androidx.compose.ui.text.input.SetComposingTextCommand.a get() = annotatedString
val androidx.compose.ui.text.input.SetComposingTextCommand.b get() = newCursorPosition
val androidx.compose.ui.text.AnnotatedString.C: String get() = text

// Time picker clock dial: the selector angle animation, the colours, the selector sizes (dp).
internal val androidx.compose.material3.AnalogTimePickerState.d: androidx.compose.animation.core.Animatable<*, *>
    get() = declared(androidx.compose.material3.AnalogTimePickerState::class.java, "anim").get(this) as androidx.compose.animation.core.Animatable<*, *>
fun androidx.compose.animation.core.Animatable<*, *>.d(): Any? = value
val androidx.compose.material3.TimePickerColors.b get() = selectorColor
val androidx.compose.material3.TimePickerColors.e get() = clockDialSelectedContentColor
internal val androidx.compose.material3.tokens.TimePickerTokens.b: Float get() = ClockDialSelectorCenterContainerSize.value
internal val androidx.compose.material3.tokens.TimePickerTokens.c: Float get() = ClockDialSelectorHandleContainerSize.value
internal val androidx.compose.material3.tokens.TimePickerTokens.d: Float get() = ClockDialSelectorTrackContainerWidth.value
val androidx.compose.ui.graphics.Color.Companion.b: androidx.compose.ui.graphics.Color get() = androidx.compose.ui.graphics.Color.Black

// Drawing a circle and a line (DrawScope's defaults for the arguments the mask leaves out).
fun DrawScope.Companion.A0(
    scope: DrawScope, color: androidx.compose.ui.graphics.Color, radius: Float, center: androidx.compose.ui.geometry.Offset,
    @Suppress("UNUSED_PARAMETER") style: Any?, blendMode: Int, @Suppress("UNUSED_PARAMETER") mask: Int,
) = scope.drawCircle(color, radius, center, blendMode = blendModeOf(blendMode))
fun DrawScope.Companion.c0(
    scope: DrawScope, color: androidx.compose.ui.graphics.Color, start: androidx.compose.ui.geometry.Offset,
    end: androidx.compose.ui.geometry.Offset, strokeWidth: Float, blendMode: Int, @Suppress("UNUSED_PARAMETER") mask: Int,
) = scope.drawLine(color, start, end, strokeWidth, blendMode = blendModeOf(blendMode))
private fun blendModeOf(value: Int) = when (value) {
    4 -> androidx.compose.ui.graphics.BlendMode.DstOver
    11 -> androidx.compose.ui.graphics.BlendMode.Xor
    else -> DrawScope.DefaultBlendMode
}

// Offsets: the difference of two (Offset.minus).
fun androidx.compose.ui.geometry.Offset.Companion.g(a: androidx.compose.ui.geometry.Offset, b: androidx.compose.ui.geometry.Offset) = a - b

// Font resolution (compose text): the resolver's adapters, loader and default typeface, the
// request's family, weight, style and synthesis, the typeface cache's lock and caches.
private fun <T> Any.privateField(type: Class<*>, name: String): T {
    @Suppress("UNCHECKED_CAST")
    return declared(type, name).get(this) as T
}
internal val androidx.compose.ui.text.font.FontFamilyResolverImpl.a get() = platformFontLoader
internal val androidx.compose.ui.text.font.FontFamilyResolverImpl.d: androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter
    get() = privateField(androidx.compose.ui.text.font.FontFamilyResolverImpl::class.java, "fontListFontFamilyTypefaceAdapter")
internal val androidx.compose.ui.text.font.FontFamilyResolverImpl.e: androidx.compose.ui.text.font.PlatformFontFamilyTypefaceAdapter
    get() = privateField(androidx.compose.ui.text.font.FontFamilyResolverImpl::class.java, "platformFamilyTypefaceAdapter")
internal val androidx.compose.ui.text.font.FontFamilyResolverImpl.f: (androidx.compose.ui.text.font.TypefaceRequest) -> Any
    get() = privateField(androidx.compose.ui.text.font.FontFamilyResolverImpl::class.java, "createDefaultTypeface")
internal val androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter.a: androidx.compose.ui.text.font.AsyncTypefaceCache
    get() = privateField(androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter::class.java, "asyncTypefaceCache")
internal val androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter.b: kotlinx.coroutines.CoroutineScope
    get() = privateField(androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter::class.java, "asyncLoadScope")
internal val androidx.compose.ui.text.font.PlatformFontFamilyTypefaceAdapter.C: androidx.compose.ui.text.font.PlatformTypefaces
    get() = privateField(androidx.compose.ui.text.font.PlatformFontFamilyTypefaceAdapter::class.java, "platformTypefaceResolver")
internal val androidx.compose.ui.text.font.TypefaceRequest.a get() = fontFamily
internal val androidx.compose.ui.text.font.TypefaceRequest.b get() = fontWeight
internal val androidx.compose.ui.text.font.TypefaceRequest.c: Int get() = fontStyle.value
internal val androidx.compose.ui.text.font.TypefaceRequest.d: Int get() = fontSynthesis.value
val androidx.compose.ui.text.font.FontListFontFamily.G get() = fonts
val androidx.compose.ui.text.font.Font.c get() = weight
val androidx.compose.ui.text.font.FontWeight.B get() = weight
fun androidx.compose.ui.text.font.FontWeight.a(other: androidx.compose.ui.text.font.FontWeight) = compareTo(other)
val androidx.compose.ui.text.font.FontWeight.Companion.D get() = W400
val androidx.compose.ui.text.font.FontWeight.Companion.E get() = W500
internal val androidx.compose.ui.text.font.AsyncTypefaceCache.C: LruCache<Any, Any>
    get() = privateField(androidx.compose.ui.text.font.AsyncTypefaceCache::class.java, "resultCache")
internal val androidx.compose.ui.text.font.AsyncTypefaceCache.D: androidx.collection.MutableScatterMap<Any, Any>
    get() = privateField(androidx.compose.ui.text.font.AsyncTypefaceCache::class.java, "permanentCache")
internal val androidx.compose.ui.text.font.AsyncTypefaceCache.E: Any
    get() = privateField(androidx.compose.ui.text.font.AsyncTypefaceCache::class.java, "cacheLock")
internal val androidx.compose.ui.text.font.AsyncTypefaceCache.AsyncTypefaceResult.a get() = this.result
fun LruCache<Any, Any>.b(key: Any) = get(key)
fun androidx.collection.MutableScatterMap<Any, Any>.d(key: Any) = get(key)
internal fun androidx.compose.ui.text.font.PlatformTypefaces.o(weight: androidx.compose.ui.text.font.FontWeight, style: Int) =
    createDefault(weight, androidx.compose.ui.text.font.FontStyle(style))
internal fun androidx.compose.ui.text.font.PlatformTypefaces.h(
    family: androidx.compose.ui.text.font.GenericFontFamily, weight: androidx.compose.ui.text.font.FontWeight, style: Int,
) = createNamed(family, weight, androidx.compose.ui.text.font.FontStyle(style))
val androidx.compose.ui.text.font.LoadedFontFamily.G get() = typeface
internal val androidx.compose.ui.text.platform.AndroidTypefaceWrapper.B: android.graphics.Typeface
    get() = privateField(androidx.compose.ui.text.platform.AndroidTypefaceWrapper::class.java, "typeface")

// Latch (compose runtime): its lock and its waiting continuations.
internal val androidx.compose.runtime.Latch.D: Any
    get() = privateField(androidx.compose.runtime.Latch::class.java, "lock")
internal val androidx.compose.runtime.Latch.E: MutableList<Any?>
    get() = privateField(androidx.compose.runtime.Latch::class.java, "awaiters")

// OkHttp's disk cache editor (kind 20, the fault-hiding sink's failure handler): e() detaches it from its entry.
internal fun okhttp3.internal.cache.DiskLruCache.Editor.e() = detach()
