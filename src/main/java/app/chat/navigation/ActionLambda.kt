/*
 * Bundles many small single-argument callbacks into one function class, where the integer kind
 * chosen at construction picks which branch invoke runs. Each instance keeps two untyped slots,
 * first and second, and each branch casts them and the incoming argument to the types it expects,
 * so a kind must always be paired with matching slot values. Branches cover drawing and
 * graphics-layer callbacks, semantics and layout listeners, lock-guarded removal of waiters and
 * cache entries, recomposer shutdown, edit-command formatting and typeface resolution. Kinds 18
 * and 20 hand off to private helpers. Any kind without its own case, including 29, falls to the
 * anonymous-id branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
package app.chat.navigation

import app.chat.navigation.K_2
import androidx.compose.ui.graphics.ColorProducer as L3_2
import androidx.compose.material3.SheetState as Z2_2
import app.chat.navigation.b1_2
import androidx.compose.material3.TimePickerColors as b4_2
import app.chat.navigation.g2_2
import app.chat.navigation.k_2
import app.chat.navigation.o2_2
import app.chat.navigation.t4_2
import app.chat.navigation.x2_2
import app.chat.navigation.y2_2
import android.graphics.Typeface
import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityManager
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import app.chat.navigation.members.*
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.collection.LruCache
import androidx.compose.ui.layout.boundsInWindow

/**
 * Single-argument function object shared by several call sites; [kind] selects the behaviour.
 */
class ActionLambda(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {

    /**
     * Builds the kind-2 callback: the animatable goes into first and the sheet state into second,
     * which is the order the graphics-layer branch reads them back in.
     */
    constructor(state: Z2_2, animation: androidx.compose.animation.core.Animatable<*, *>) : this(2, animation, state)

    /**
     * Picks kind 29, which has no case of its own in invoke, so these instances run the final else
     * branch with the registry in first and the store in second.
     */
    constructor(owner: okio.ByteString, idRegistry: xg.a_2, idStore: yg.a_2) : this(29, idRegistry, idStore)

    /**
     * Writes back the outcome of a typeface load for kind 18. When result.b() is true the result
     * is put into the LRU map under the request key with c; otherwise that key is passed to d.
     * Both calls run under the cache's own lock object, so they cannot interleave with the lookups
     * in kind 17, which take the same lock before reading the same LRU map.
     */
    private fun cacheResult(arg: Any?): Any? {
        val result = arg as e1.H_2
        val cache = first as androidx.compose.ui.text.font.TypefaceRequestCache
        val lock = cache.B as hf.a_2
        val request = second as e1.E_2
        synchronized(lock) {
            if (result.b()) {
                (cache.C as LruCache<Any, Any>).c(request, result)
            } else {
                (cache.C as LruCache<Any, Any>).d(request)
            }
        }
        // Returns Unit so that every kind fits the (Any?) -> Any? signature.
        return Unit
    }

    /**
     * Used by kind 20: calls e() on the editor while holding the monitor of the DiskLruCache that
     * owns it, so the call is serialized with any other code that locks on that cache instance.
     */
    private fun onWriteFailure(arg: Any?): Any? {
        val owner = first as okhttp3.internal.cache.DiskLruCache
        val editor = second as okhttp3.internal.cache.DiskLruCache.Editor
        synchronized(owner) {
            editor.e()
        }
        return Unit
    }

    /**
     * Dispatches on kind. Every cast inside a branch throws ClassCastException if the constructor
     * was given slot values of other types. Most branches return Unit; kinds 1, 10, 12, 17, 21 and
     * 22 return a computed value, and several list-index kinds return null.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                // The argument may be any Number; it is narrowed to Float before being captured by
                // the coroutine block.
                val floatValue = (arg as Number).toFloat()
                val block = K_2(second as Z2_2, floatValue, null)
                (first as kotlinx.coroutines.CoroutineScope).launch(block = block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                Unit
            }
            1 -> {
                // Pairs the view with the callback and returns whatever K.I_2 gives back for that
                // object and the constant 7.
                val effect = b1_2(first as View, second as () -> Unit)
                K.I_2(effect, 7)
            }
            2 -> {
                val layer = arg as androidx.compose.ui.graphics.GraphicsLayerScope
                // Reads the current float value held in the sheet state, which is combined with
                // the layer height below to place the transform origin.
                val offset = (((second as Z2_2).c.j) as androidx.compose.runtime.MutableFloatState).j()
                val height = Size.b(layer.P)
                // Skips the update when either value is NaN or the height is zero, so the division
                // below never produces NaN or infinity; the layer then keeps the values it had
                // before.
                if (!offset.isNaN() && !height.isNaN() && height != 0.0f) {
                    val progress = ((first as androidx.compose.animation.core.Animatable<*, *>).value as Number).toFloat()
                    layer.f(o2_2.d(layer, progress))
                    layer.g(o2_2.e(layer, progress))
                    // The vertical origin is (offset + height) / height. For example, an offset of
                    // -100 and a height of 400 give 300 / 400 = 0.75, three quarters of the way
                    // down the layer; an offset of 0 gives 1.0, the bottom edge.
                    layer.o(TransformOrigin(0.5f, (offset + height) / height))
                }
                Unit
            }
            3 -> {
                val receiver = arg as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                // Sets three semantics properties on the receiver: a fixed 1.0 value, the string
                // from first, and an action built from the callback in second.
                X0.u_2.k(receiver, 1.0f)
                X0.u_2.e(receiver, first as String)
                X0.u_2.d(receiver, g2_2(1, second as () -> Unit))
                Unit
            }
            4 -> {
                val drawScope = arg as androidx.compose.ui.graphics.drawscope.ContentDrawScope
                // The size comes from invoking the provider in first on every draw, so it follows
                // the latest measured size without needing a new callback.
                val size = ((first as Q0.q_2).invoke() as Size).a
                val width = Size.d(size)
                // A non-positive width skips the transform entirely and draws the content
                // unchanged in the else branch.
                if (width > 0.0f) {
                    val inset = drawScope.b0(y2_2.a)
                    val start = drawScope.b0((second as G.y0_2).d(drawScope.getLayoutDirection())) - inset
                    // The right edge adds the inset on both sides to the width plus the start
                    // offset. With inset 4, width 100 and start 20 this is 8 + 120 = 128.
                    var right = inset * 2.0f + (width + start)
                    val layoutDirection = drawScope.getLayoutDirection()
                    val directionMapping = x2_2.`$SwitchMap$s1$m_2`
                    val canvas = drawScope.B
                    // A mapping value of 1 selects the mirrored case, where left is measured back
                    // from the canvas width. With a canvas 300 wide and right = 128, left becomes
                    // 172.
                    val left = when (directionMapping[layoutDirection.ordinal]) {
                        1 -> Size.d(canvas.b()) - right
                        else -> com.google.android.gms.internal.measurement.D1_2.i0(start, 0.0f)
                    }
                    // In the mirrored case the right edge is recomputed from the canvas width as
                    // well, so the two edges stay mirror images of the left-to-right case.
                    if (directionMapping[drawScope.getLayoutDirection().ordinal] == 1) {
                        right = Size.d(canvas.b()) - com.google.android.gms.internal.measurement.D1_2.i0(start, 0.0f)
                    }
                    val height = Size.b(size)
                    // The vertical bounds run from -height/2 to +height/2, a band centred on the
                    // top edge of the drawing area.
                    val top = -height / 2.0f
                    val bottom = height / 2.0f
                    val drawContext = canvas.C
                    // The previous draw-context size is captured before any change so that it can
                    // be handed back in the finally block.
                    val previousSize = drawContext.J()
                    drawContext.C().g()
                    // Drawing the content inside try means the restore in finally runs even when
                    // the content draw throws, so later draws do not inherit this transform.
                    try {
                        (drawContext.C as androidx.compose.ui.graphics.drawscope.DrawTransform).k(left, top, right, bottom, 0)
                        drawScope.a()
                    } finally {
                        A.A_2.s(drawContext, previousSize)
                    }
                } else {
                    drawScope.a()
                }
                Unit
            }
            5 -> {
                val drawn = arg as androidx.compose.foundation.layout.WindowInsets
                // Combines the insets from second with the argument through G.I_2 and publishes
                // the result through the mutable insets' state, which triggers observers of that
                // state.
                val value = G.I_2(second as androidx.compose.foundation.layout.WindowInsets, drawn)
                (first as androidx.compose.foundation.layout.MutableWindowInsets).a.setValue(value)
                Unit
            }
            6 -> {
                val coordinates = arg as androidx.compose.ui.layout.LayoutCoordinates
                val parent = coordinates.g()
                // With no parent coordinates the stored value falls back to 0L, which is wrapped
                // as an IntOffset just like a real parent value.
                val parentSize = if (parent != null) ku.a_2.h(parent.s()) else 0L
                (first as androidx.compose.runtime.MutableState<Any?>).setValue(androidx.compose.ui.unit.IntOffset(parentSize))
                // The position is taken from the node's bounds in window coordinates, so it
                // includes every ancestor offset, not only the offset inside the parent.
                val position = coordinates.boundsInWindow().c()
                (second as androidx.compose.runtime.MutableState<Any?>).setValue(androidx.compose.ui.geometry.Offset(position))
                Unit
            }
            7 -> {
                val drawScope = arg as androidx.compose.ui.graphics.drawscope.ContentDrawScope
                val state = first as k_2
                // The state packs two floats into one Long: the high 32 bits hold the first
                // coordinate and the low 32 bits the second, and each half is turned back into a
                // float with intBitsToFloat before scaling by b0.
                val center = kotlin.reflect.jvm.internal.impl.resolve.scopes.q_2.b(
                    drawScope.b0(java.lang.Float.intBitsToFloat((t4_2.q(state) shr 32).toInt())),
                    drawScope.b0(java.lang.Float.intBitsToFloat((t4_2.q(state) and 0xffffffffL).toInt()))
                )
                val radius = drawScope.b0(d0.C_2.c) / 2.0f
                val colors = second as b4_2
                val color = colors.b
                // This circle is drawn before the content so it sits underneath it; the remaining
                // shapes are drawn after drawScope.a() and so appear on top.
                DrawScope.A0(drawScope, y0.q_2.b, radius, center, null, 0, 56)
                drawScope.a()
                DrawScope.A0(drawScope, color, radius, center, null, 11, 56)
                val strokeWidth = drawScope.b0(d0.C_2.d)
                // The line end lies on the circle at the angle read from state.d. Math.cos and
                // Math.sin take radians, so an angle of 0 puts the end at center + (radius, 0),
                // and an angle of pi/2 puts it at center + (0, radius).
                val end = androidx.compose.ui.geometry.Offset.g(
                    center,
                    kotlin.reflect.jvm.internal.impl.resolve.scopes.q_2.b(
                        Math.cos((state.d.d() as Number).toFloat().toDouble()).toFloat() * radius,
                        Math.sin((state.d.d() as Number).toFloat().toDouble()).toFloat() * radius
                    )
                )
                val canvas = drawScope.B
                DrawScope.c0(drawScope, color, kq.a_2.k(canvas.b()), end, strokeWidth, 0, 240)
                DrawScope.A0(drawScope, color, drawScope.b0(d0.C_2.b) / 2.0f, kq.a_2.k(canvas.b()), null, 0, 120)
                DrawScope.A0(drawScope, colors.e, radius, center, null, 4, 56)
                Unit
            }
            8 -> {
                // Only ON_RESUME is handled; every other lifecycle event returns Unit and leaves
                // the listeners as they are.
                if (arg == androidx.lifecycle.Lifecycle.Event.ON_RESUME) {
                    val listener = first as c0.U_2
                    val manager = second as AccessibilityManager
                    // The current manager values are written into the state before the listeners
                    // are registered, so the state is correct even before the first change
                    // callback arrives.
                    listener.B.setValue(manager.isEnabled)
                    manager.addAccessibilityStateChangeListener(listener)
                    val touchExplorationListener = listener.C
                    if (touchExplorationListener != null) {
                        touchExplorationListener.a.setValue(manager.isTouchExplorationEnabled)
                        manager.addTouchExplorationStateChangeListener(touchExplorationListener)
                    }
                    // addAccessibilityServicesStateChangeListener exists only from API level 33
                    // on, so older devices skip this block and the services state is never set
                    // there.
                    if (Build.VERSION.SDK_INT >= 33) {
                        val servicesListener = listener.D
                        if (servicesListener != null) {
                            servicesListener.a.setValue(c0.U_2.c(manager))
                            manager.addAccessibilityServicesStateChangeListener(Cg.b_2.g(servicesListener))
                        }
                    }
                }
                Unit
            }
            9 -> {
                val wrapper = arg as DrawScope
                // The colour is read from the producer at draw time rather than when the callback
                // is built, so colour changes show up without rebuilding the cached outline.
                wrapper.drawOutline(first as y0.ShapeOutline, (second as L3_2).invoke())
                Unit
            }
            10 -> {
                val cacheScope = arg as androidx.compose.ui.draw.CacheDrawScope
                (first as androidx.compose.ui.graphics.Shape).b(cacheScope.B.b(), cacheScope.B.getLayoutDirection(), cacheScope).let {
                    ActionLambda(9, it, second as L3_2)
                }.let {
                    // Registers the kind-9 draw callback with the cache scope; the value returned
                    // here is the result of this branch.
                    cacheScope.a(e0.P0_2(it, 21))
                }
            }
            11 -> {
                // Reads the element at the given index, which throws IndexOutOfBoundsException
                // when the index is outside the list, and then returns null whatever the element
                // is.
                val index = (arg as Number).toInt()
                (second as List<*>)[index]
                null
            }
            12 -> {
                val index = (arg as Number).toInt()
                // Looks the item up by index and passes both the index and the item to the
                // callback in first, returning whatever that callback returns.
                val item = (second as List<*>)[index]
                (first as X9.h0_2).invoke(index, item)
            }
            13 -> {
                val owner = first as androidx.compose.runtime.BroadcastFrameClock
                val awaiter = second as Any
                // Removal happens under the clock's lock. When the last awaiter is removed, G is
                // set back to 0; with two awaiters, removing one leaves G unchanged and removing
                // the second resets it.
                synchronized(owner.C) {
                    owner.E.remove(awaiter)
                    if (owner.E.isEmpty()) {
                        owner.G.set(0)
                    }
                }
                Unit
            }
            14 -> {
                val clock = first as Cj.h0_2
                val continuation = second as kotlinx.coroutines.CancellableContinuation<*>
                // Removes the continuation from the clock's list while holding the clock's lock
                // object, so the removal cannot overlap with other code that takes that lock.
                synchronized(clock.D) {
                    (clock.E as ArrayList<Any?>).remove(continuation)
                }
                Unit
            }
            15 -> {
                val error = arg as Throwable?
                val recomposer = first as androidx.compose.runtime.Recomposer
                val cause = second as Throwable?
                synchronized(recomposer.b) {
                    // The close cause is set only when second holds a cause. A non-null argument
                    // is then attached to that cause through G2.c_2.j, unless it is a
                    // CancellationException, which is dropped.
                    val closeCause = if (cause != null) {
                        if (error != null) {
                            val suppressed = if (error is CancellationException) null else error
                            if (suppressed != null) {
                                G2.c_2.j(cause, suppressed)
                            }
                        }
                        cause
                    } else {
                        null
                    }
                    // The cause and the ShutDown state are both written inside the same lock, so
                    // no caller that takes that lock can see one change without the other.
                    recomposer.d = closeCause
                    val state = recomposer.t
                    state.n(null, androidx.compose.runtime.Recomposer.State.ShutDown)
                }
                Unit
            }
            16 -> {
                (first as e0.v_2).A(arg)
                (second as androidx.collection.MutableScatterSet<Any?>?)?.d(arg)
                Unit
            }
            17 -> {
                val onAsyncCompletion = arg as (Any?) -> Unit
                // Resolves a typeface for the request in second. Families of type e1.q_2 are
                // matched against cached fonts first; any other family, or a null one, goes to the
                // platform fallback further down.
                val resolver = first as e1.o_2
                val adapter = resolver.d
                val request = second as e1.E_2
                val fontLoader = resolver.a
                val createDefaultTypeface = resolver.f
                val family = request.a
                var resolved: Any? = null
                // Resolves the font from the cache, or starts loading the missing fonts asynchronously.
                if (family is e1.q_2) {
                    var fonts: List<*> = family.G
                    val weight = request.b
                    val style = request.c
                    var matching = ArrayList<Any?>(fonts.size)
                    for (i in 0 until fonts.size) {
                        val font = fonts[i]
                        // A font is kept only when its weight equals the requested one and
                        // e1.t_2.a(0, style) holds. Equal weights are checked with ==, so the
                        // comparison relies on FontWeight equality.
                        if ((font as f1.b_2).c == weight && e1.t_2.a(0, style)) {
                            matching.add(font)
                        }
                    }
                    // No exact match: fall back to the closest available weight.
                    if (matching.isEmpty()) {
                        val styleMatching = ArrayList<Any?>(fonts.size)
                        for (i in 0 until fonts.size) {
                            val font = fonts[i]
                            if (e1.t_2.a(0, style)) {
                                styleMatching.add(font)
                            }
                        }
                        // The filtered list replaces the font list only when it is non-empty;
                        // otherwise the nearest-weight search below runs over every font.
                        if (!styleMatching.isEmpty()) {
                            fonts = styleMatching
                        }
                        val targetWeight = weight.B
                        // Requested weights below FontWeight.D prefer the closest lighter font.
                        // For a target of 300 with candidates 200, 400 and 500, lighter ends as
                        // 200 and heavier as 400, so 200 is chosen. A candidate of exactly 300
                        // would set both and end the search.
                        if (weight.a(FontWeight.D) < 0) {
                            var lighter: FontWeight? = null
                            var heavier: FontWeight? = null
                            for (i in 0 until fonts.size) {
                                val candidate = (fonts[i] as f1.b_2).c
                                val candidateWeight = candidate.B
                                if (candidateWeight < targetWeight) {
                                    if (lighter == null || candidateWeight > lighter.B) {
                                        lighter = candidate
                                    }
                                } else {
                                    // Reaching this test means the candidate is not below the
                                    // target, so <= holds only for an exact match. In that case
                                    // both bounds take that weight and the loop ends early.
                                    if (candidateWeight <= targetWeight) {
                                        lighter = candidate
                                        heavier = lighter
                                        break
                                    }
                                    if (heavier == null || candidateWeight < heavier.B) {
                                        heavier = candidate
                                    }
                                }
                            }
                            // The heavier side is used only when no lighter font exists; with
                            // candidates 400 and 500 and a target of 300 this selects 400.
                            if (lighter == null) {
                                lighter = heavier
                            }
                            matching = ArrayList(fonts.size)
                            for (i in 0 until fonts.size) {
                                val font = fonts[i]
                                if ((font as f1.b_2).c == lighter) {
                                    matching.add(font)
                                }
                            }
                        } else {
                            val upperBound = FontWeight.E
                            // Requested weights above FontWeight.E prefer the closest heavier font
                            // instead. For a target of 600 with candidates 400 and 700, heavier is
                            // 700 and is chosen; with only 400 available, 400 is used.
                            if (weight.a(upperBound) > 0) {
                                var lighter: FontWeight? = null
                                var heavier: FontWeight? = null
                                for (i in 0 until fonts.size) {
                                    val candidate = (fonts[i] as f1.b_2).c
                                    val candidateWeight = candidate.B
                                    if (candidateWeight < targetWeight) {
                                        if (lighter == null || candidateWeight > lighter.B) {
                                            lighter = candidate
                                        }
                                    } else {
                                        if (candidateWeight <= targetWeight) {
                                            lighter = candidate
                                            heavier = lighter
                                            break
                                        }
                                        if (heavier == null || candidateWeight < heavier.B) {
                                            heavier = candidate
                                        }
                                    }
                                }
                                if (heavier != null) {
                                    lighter = heavier
                                }
                                // Every font whose weight equals the chosen one is collected, so
                                // several fonts that share that weight all become candidates.
                                matching = ArrayList(fonts.size)
                                for (i in 0 until fonts.size) {
                                    val font = fonts[i]
                                    if ((font as f1.b_2).c == lighter) {
                                        matching.add(font)
                                    }
                                }
                            } else {
                                // Requested weights from D up to E first look only at fonts whose
                                // weight is at most FontWeight.E. The closest heavier font among
                                // them wins, and the closest lighter one is used when none is
                                // heavier.
                                var lighter: FontWeight? = null
                                var heavier: FontWeight? = null
                                for (i in 0 until fonts.size) {
                                    val candidate = (fonts[i] as f1.b_2).c
                                    if (candidate.B <= upperBound.B) {
                                        val candidateWeight = candidate.B
                                        if (candidateWeight < targetWeight) {
                                            if (lighter == null || candidateWeight > lighter.B) {
                                                lighter = candidate
                                            }
                                        } else {
                                            if (candidateWeight <= targetWeight) {
                                                lighter = candidate
                                                heavier = lighter
                                                break
                                            }
                                            if (heavier == null || candidateWeight < heavier.B) {
                                                heavier = candidate
                                            }
                                        }
                                    }
                                }
                                if (heavier != null) {
                                    lighter = heavier
                                }
                                matching = ArrayList(fonts.size)
                                for (i in 0 until fonts.size) {
                                    val font = fonts[i]
                                    if ((font as f1.b_2).c == lighter) {
                                        matching.add(font)
                                    }
                                }
                                // If nothing at or below E matched, the search repeats over fonts
                                // whose weight is at least E, again preferring the closest heavier
                                // one.
                                if (matching.isEmpty()) {
                                    val lowerBound: FontWeight? = FontWeight.E
                                    var below: FontWeight? = null
                                    var above: FontWeight? = null
                                    for (i in 0 until fonts.size) {
                                        val candidate = (fonts[i] as f1.b_2).c
                                        if (lowerBound == null || candidate.B >= lowerBound.B) {
                                            val candidateWeight = candidate.B
                                            if (candidateWeight < targetWeight) {
                                                if (below == null || candidateWeight > below.B) {
                                                    below = candidate
                                                }
                                            } else {
                                                if (candidateWeight <= targetWeight) {
                                                    below = candidate
                                                    above = below
                                                    break
                                                }
                                                if (above == null || candidateWeight < above.B) {
                                                    above = candidate
                                                }
                                            }
                                        }
                                    }
                                    if (above != null) {
                                        below = above
                                    }
                                    matching = ArrayList(fonts.size)
                                    for (i in 0 until fonts.size) {
                                        val font = fonts[i]
                                        if ((font as f1.b_2).c == below) {
                                            matching.add(font)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    val asyncCache = adapter.a
                    val size = matching.size
                    var pending: MutableList<Any?>? = null
                    var index = 0
                    // Walks the matched fonts in order. Fonts with no cache entry are collected
                    // into pending. An entry whose typeface is null is skipped. The first cached
                    // typeface stops the walk, so fonts after it are never checked.
                    while (true) {
                        val pair: Pair<MutableList<Any?>?, Any?>
                        if (index < size) {
                            val font = matching[index] as f1.b_2
                            val key = e1.i_2(font)
                            // The lookup tries the LRU map first and then the second map, both
                            // under the cache lock that cacheResult also takes, so it cannot
                            // overlap a write-back.
                            val cached = synchronized(asyncCache.E as hf.a_2) {
                                (asyncCache.C as LruCache<Any, Any>).b(key) as e1.h_2?
                                    ?: (asyncCache.D as w.W).d(key) as e1.h_2?
                            }
                            if (cached == null) {
                                if (pending == null) {
                                    pending = mutableListOf<Any?>(font)
                                } else {
                                    pending.add(font)
                                }
                                index++
                                continue
                            }
                            val typeface = cached.a
                            if (typeface == null) {
                                index++
                                continue
                            }
                            pair = Pair(pending, Fk.a_2.G(request.d, typeface, font, request.b, request.c))
                        } else {
                            // Once every matched font has been examined without a usable cached
                            // typeface, the initial value comes from the resolver's
                            // default-typeface function.
                            pair = Pair(pending, createDefaultTypeface.invoke(request))
                        }
                        val deferredFonts = pair.first
                        val initialValue = pair.second
                        // With no pending fonts the resolution is complete, and the value is
                        // wrapped at once with the flag set to true.
                        if (deferredFonts == null) {
                            resolved = e1.G_2(initialValue, true)
                            break
                        }
                        val task = e1.g_2(deferredFonts, initialValue, request, adapter.a, onAsyncCompletion, fontLoader)
                        // UNDISPATCHED starts the loading task on the calling thread up to its
                        // first suspension. Fonts still pending are handed to the task together
                        // with the completion callback that arrived as the argument.
                        adapter.b.launch(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED, block = e1.r_2(task, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                        resolved = e1.F_2(task)
                        break
                    }
                }
                // resolved is still null here only when the family was not e1.q_2, because the
                // matching loop above always sets it before breaking.
                if (resolved == null) {
                    val typefaceAdapter = resolver.e
                    // A null family is handled exactly like an e1.k_2 family and gets the default
                    // platform typeface for the requested weight and style.
                    val isDefault = if (family == null) true else family is e1.k_2
                    val platformTypefaces = typefaceAdapter.C as e1.C_2
                    val fallbackStyle = request.c
                    val fallbackWeight = request.b
                    val fallback: e1.G_2? = when {
                        isDefault -> e1.G_2(platformTypefaces.o(fallbackWeight, fallbackStyle), true)
                        family is e1.y_2 -> e1.G_2(platformTypefaces.h(family, fallbackWeight, fallbackStyle), true)
                        family is e1.z_2 -> e1.G_2((family.G as fu.c_2).B as Typeface, true)
                        else -> null
                    }
                    if (fallback == null) {
                        // Any family type not covered by the cases above ends resolution with an
                        // IllegalStateException.
                        throw IllegalStateException("Could not load font")
                    }
                    resolved = fallback
                }
                resolved
            }
            18 -> cacheResult(arg)
            19 -> {
                val index = (arg as Number).toInt()
                (second as ArrayList<*>)[index]
                null
            }
            20 -> onWriteFailure(arg)
            21 -> {
                val command = arg as androidx.compose.ui.text.input.EditCommand
                // Reference equality marks the instance held in first with " > " and pads every
                // other command with three spaces, so the marker lines up in a multi-line listing.
                val prefix = if ((first as androidx.compose.ui.text.input.EditCommand) === command) " > " else "   "
                // The two text-carrying commands report only text.length and the cursor position,
                // never the text itself.
                val message = if (command is androidx.compose.ui.text.input.CommitTextCommand) {
                    "CommitTextCommand(text.length=${command.a.C.length}, newCursorPosition=${command.b})"
                } else if (command is androidx.compose.ui.text.input.SetComposingTextCommand) {
                    "SetComposingTextCommand(text.length=${command.a.C.length}, newCursorPosition=${command.b})"
                } else if (command is androidx.compose.ui.text.input.SetComposingRegionCommand) {
                    command.toString()
                } else if (command is androidx.compose.ui.text.input.DeleteSurroundingTextCommand) {
                    command.toString()
                } else if (command is androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand) {
                    command.toString()
                } else if (command is androidx.compose.ui.text.input.SetSelectionCommand) {
                    command.toString()
                } else if (command is androidx.compose.ui.text.input.FinishComposingTextCommand) {
                    "FinishComposingTextCommand()"
                } else if (command is androidx.compose.ui.text.input.DeleteAllCommand) {
                    "DeleteAllCommand()"
                } else {
                    "Unknown EditCommand: ${(command::class.simpleName ?: "{anonymous EditCommand}")}"
                }
                "$prefix$message"
            }
            22 -> {
                val index = (arg as Number).toInt()
                // Looks the item up by index and returns whatever the callback in first returns
                // for that item alone.
                val item = (second as List<*>)[index]
                (first as dq.i_2).invoke(item)
            }
            23 -> {
                val index = (arg as Number).toInt()
                (second as List<*>)[index]
                null
            }
            24 -> {
                val index = (arg as Number).toInt()
                (second as ArrayList<*>)[index]
                null
            }
            25 -> {
                val index = (arg as Number).toInt()
                (second as ArrayList<*>)[index]
                null
            }
            26 -> {
                val index = (arg as Number).toInt()
                (second as List<*>)[index]
                null
            }
            27 -> {
                val index = (arg as Number).toInt()
                (second as List<*>)[index]
                null
            }
            28 -> {
                val index = (arg as Number).toInt()
                (second as ArrayList<*>)[index]
                null
            }
            else -> {
                // The argument is an optional UUID. A null argument makes this branch create a new
                // random id, register it in first with c and a value from hb.c_2(0), and then
                // store it. A non-null id is stored directly without registering it.
                val anonymousId = arg as UUID?
                val idStore = second as yg.a_2
                if (anonymousId == null) {
                    val newAnonymousId = UUID.randomUUID()
                    (first as xg.a_2).c(newAnonymousId, hb.c_2(0))
                    idStore.k(newAnonymousId)
                } else {
                    idStore.k(anonymousId)
                }
                Unit
            }
        }
    }
}
