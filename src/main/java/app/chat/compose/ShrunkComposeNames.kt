@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * The members ChatComposables reads under their shrunk names on classes it meets in their real form: Gson's JSON
 * tree (x get, h object, e array, m string, k long, B the array's elements), Compose's Color as a packed value
 * (the companion's b copy-with-alpha, c gray, d light gray, e white; a the packed value of a color) and
 * compose ui's Android composition locals under their facade name.
 */
package app.chat.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

internal fun JsonObject.x(name: String): JsonElement? = get(name)

// A missing element fails with NullPointerException, as the shrunk Java calls did; the parsers rethrow it.
internal fun JsonElement?.h(): JsonObject = this!!.asJsonObject

internal fun JsonElement?.e(): JsonArray = this!!.asJsonArray

internal fun JsonElement?.m(): String = this!!.asString

internal fun JsonElement?.k(): Long = this!!.asLong

/** The elements of a JSON array, in order. */
internal val JsonArray.B: List<JsonElement> get() = asList()

/** The packed [color] with its alpha set to [alpha] (Color.copy(alpha)). */
internal fun Color.Companion.b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

/*
 * Gray, as y0.ColorConstants.c and its Java callers read it (the icon tints of IconContent, ShowMoreToggleLambda):
 * Color's shrunk static fields follow its companion's order with unused ones dropped (a the value, b Black, c Gray,
 * d LightGray, e White). ChatComposables passes it as a card's disabled colours, where app/notes/ChatComposables.kt's
 * same card passes Color.Gray.
 */
internal val Color.Companion.c: Long get() = Gray.value.toLong()

internal val Color.Companion.d: Long get() = LightGray.value.toLong()

internal val Color.Companion.e: Long get() = White.value.toLong()

internal val Color.a: Long get() = value.toLong()

/** Compose ui's Android composition locals under the facade name the compiled callers use: a configuration, b context, f view. */
internal object AndroidCompositionLocals_androidKt {
    @JvmField val a = LocalConfiguration
    @JvmField val b = LocalContext
    @JvmField val f = LocalView

    fun getLocalLifecycleOwner() = androidx.lifecycle.compose.LocalLifecycleOwner
}

/** Rect's sides under their shrunk names: a left, b top, c right, d bottom. */
internal val androidx.compose.ui.geometry.Rect.a: Float get() = left

internal val androidx.compose.ui.geometry.Rect.b: Float get() = top

internal val androidx.compose.ui.geometry.Rect.c: Float get() = right

internal val androidx.compose.ui.geometry.Rect.d: Float get() = bottom

/** Modifier.then under its shrunk name. */
internal fun androidx.compose.ui.Modifier.e(other: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = then(other)

/** material3's theme shapes under their shrunk names, in declaration order: c is medium. */
internal val androidx.compose.material3.Shapes.c: androidx.compose.foundation.shape.CornerBasedShape get() = medium

/**
 * Compose foundation's HorizontalPager in the compiled call form the shrinker outlined under com.bumptech.glide.d_2.m:
 * state, modifier, contentPadding, pageSize, pageSpacing (dp), verticalAlignment, flingBehavior, userScrollEnabled,
 * key, pageNestedScrollConnection and the page content ([defaults] keeps the bits of the full parameter list: 5
 * pageSpacing, 8 userScrollEnabled). Only the state, the modifier and the content are passed by
 * the callers here; every other parameter is left to its default ([defaults] marks them).
 */
internal fun com.bumptech.glide.d_2.m(
    state: androidx.compose.foundation.pager.PagerState,
    modifier: androidx.compose.ui.Modifier?,
    contentPadding: Any?,
    pageSize: Any?,
    pageSpacing: Float,
    verticalAlignment: Any?,
    flingBehavior: Any?,
    userScrollEnabled: Boolean,
    key: Any?,
    pageNestedScrollConnection: Any?,
    pageContent: Function4<androidx.compose.foundation.pager.PagerScope, Int, androidx.compose.runtime.Composer, Int, Any?>,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
) {
    val body: @androidx.compose.runtime.Composable () -> Unit = {
        androidx.compose.foundation.pager.HorizontalPager(
            state = state,
            modifier = if (defaults and 2 == 0 && modifier != null) modifier else androidx.compose.ui.Modifier,
            pageSpacing = androidx.compose.ui.unit.Dp(if (defaults and 0x20 == 0) pageSpacing else 0f),
            userScrollEnabled = if (defaults and 0x100 == 0) userScrollEnabled else true,
        ) { page ->
            // invoked as the Function4 it is passed as (a ComposableLambda's arity, read by a checked cast, is 2)
            pageContent.invoke(this, page, androidx.compose.runtime.currentComposer, 0)
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, 0)
}

/** The owner's back-press dispatcher (OnBackPressedDispatcherOwner.getOnBackPressedDispatcher), under its shrunk name. */
internal fun androidx.activity.OnBackPressedDispatcherOwner.a(): androidx.activity.OnBackPressedDispatcher = onBackPressedDispatcher

/** A value for a composition local (ProvidableCompositionLocal.provides), under its shrunk name. */
internal fun <T> androidx.compose.runtime.ProvidableCompositionLocal<T>.a(value: T): androidx.compose.runtime.ProvidedValue<T> = provides(value)
