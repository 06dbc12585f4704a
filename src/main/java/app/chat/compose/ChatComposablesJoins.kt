@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
/*
 * Members ChatComposables calls under their shrunk names on holders that other files define (e0.w_2 the Compose
 * runtime's effects, qu/ru kotlin's text and time functions, the compose ui locals' holder, the monitoring SDK's
 * parsers), as extensions in this package, handing on to the real functions.
 */
package app.chat.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.AndroidLocalsHolder
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import com.google.gson.JsonObject
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** rememberUpdatedState (e0.w_2.A): a state always holding the latest [value]. */
internal fun <T> e0.w_2.A(value: T, composer: Composer): State<T> {
    val body: @Composable () -> State<T> = { rememberUpdatedState(value) }
    return (body as (Composer, Int) -> State<T>)(composer, 0)
}

/** SideEffect (e0.w_2.h): [effect] runs after each successful composition. */
internal fun e0.w_2.h(effect: bt.a_2, composer: Composer) {
    val body: @Composable () -> Unit = { SideEffect { effect.invoke() } }
    (body as (Composer, Int) -> Unit)(composer, 0)
}

/** DisposableEffect keyed on two values (e0.w_2.d). */
internal fun e0.w_2.d(key1: Any?, key2: Any?, effect: bt.l_2<Any?, Any?>, composer: Composer) {
    val body: @Composable () -> Unit = {
        DisposableEffect(key1, key2) { effect.invoke(this) as DisposableEffectResult }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}

/** The compose ui locals' holder's other fields: a the configuration, f the view, and the lifecycle owner's local. */
internal val AndroidLocalsHolder.a get() = LocalConfiguration

internal val AndroidLocalsHolder.f get() = LocalView

internal fun AndroidLocalsHolder.getLocalLifecycleOwner() = androidx.lifecycle.compose.LocalLifecycleOwner

/** substringBefore (qu.q_2.d0): the text before the first [delimiter], or all of it. */
internal fun qu.q_2.d0(text: String, delimiter: String): String = text.substringBefore(delimiter)

/** padStart with zeros (qu.q_2.G): [text] widened to [length] characters. */
internal fun qu.q_2.G(length: Int, text: String): String = text.padStart(length, '0')

/** An Int amount in [unit] as a duration's raw value (ru.c_2.f). */
internal fun ru.c_2.f(value: Int, unit: DurationUnit): Long = value.toDuration(unit).rawValue

/** The Duration companion (ru.a_2.C), read for its class initialisation only. */
internal val ru.a_2.C: Duration.Companion get() = Duration

/** A duration in whole [unit]s (ru.a_2.h, Duration.toLong). */
internal fun ru.a_2.h(duration: Long, unit: DurationUnit): Long = Duration(duration).toLong(unit)

/** painterResource (sj.d_2.W): the drawable [id] as a painter. */
internal fun sj.d_2.W(composer: Composer, id: Int): androidx.compose.ui.graphics.painter.Painter {
    val body: @Composable () -> androidx.compose.ui.graphics.painter.Painter = { painterResource(id) }
    return (body as (Composer, Int) -> androidx.compose.ui.graphics.painter.Painter)(composer, 0)
}

/** The first commit's ChatComposables class, under the name its joins and callers outside the file use. */
typealias ChatComposablesClass = ChatComposables

/** A confirm dialog (a.a_2.A): [title] and [text], confirm and dismiss buttons; a tap outside dismisses it. */
internal fun a.a_2.A(
    title: String,
    text: String,
    onConfirm: bt.a_2,
    onDismiss: bt.a_2,
    modifier: androidx.compose.ui.Modifier?,
    ignored: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val body: @Composable () -> Unit = {
        androidx.compose.material3.AlertDialog(
            onDismissRequest = { onDismiss.invoke() },
            confirmButton = {
                androidx.compose.material3.TextButton(onClick = { onConfirm.invoke() }) {
                    androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(android.R.string.ok))
                }
            },
            dismissButton = {
                androidx.compose.material3.TextButton(onClick = { onDismiss.invoke() }) {
                    androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(android.R.string.cancel))
                }
            },
            title = { androidx.compose.material3.Text(title) },
            text = { androidx.compose.material3.Text(text) },
        )
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}

/** The chat theme's date formatter local (eq.h_2.p). */
internal val eq.h_2.p get() = io.getstream.chat.android.compose.ui.theme.ChatTheme.localDateFormatter

/** A date as the chat formats a day (DateFormatter.c). */
internal fun io.getstream.chat.android.ui.common.helper.DateFormatter.c(date: java.util.Date?): String = formatDate(date)

/** A border of [width] dp in [color] (Bp.Z_2.a). */
internal fun Bp.Z_2.a(width: Float, color: Long): androidx.compose.foundation.BorderStroke =
    androidx.compose.foundation.BorderStroke(androidx.compose.ui.unit.Dp(width), androidx.compose.ui.graphics.Color(color.toULong()))

/** The weight of a file row's sender name (FontWeight.E): medium. */
internal val androidx.compose.ui.text.font.FontWeight.Companion.E: androidx.compose.ui.text.font.FontWeight
    get() = androidx.compose.ui.text.font.FontWeight.Medium

/**
 * The sender's avatar in its compiled call form (android.support.v4.media.session.b_2.d): picture and name, modifier
 * and the tap; the size, style and other slots the callers here leave to their defaults. Hands on to the package's
 * avatar (d).
 */
internal fun android.support.v4.media.session.b_2.d(
    imageUrl: String,
    name: String,
    modifier: androidx.compose.ui.Modifier,
    size: Float,
    textStyle: Any?,
    color: Long,
    onClick: bt.a_2,
    contentDescription: Any?,
    showOnline: Boolean,
    shape: Any?,
    placeholder: Any?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val body: @Composable () -> Unit = { android.support.v4.media.session.d(imageUrl, name, modifier) { onClick.invoke() } }
    (body as (Composer, Int) -> Unit)(composer, 0)
}

/** The main view model's state (g). */
internal fun app.auth2.MainViewModel.g() = state

/** CompositionLocalProvider with one value (e0.w_2.a) for a content lambda that returns a value. */
internal fun e0.w_2.a(value: androidx.compose.runtime.ProvidedValue<*>, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) =
    e0.w_2.a(value, content as Function2<Composer, Int, Unit>, composer, changed)

/** The box helpers' holder (G.t_2.a, read for its initialisation) and the top-start box's measure policy (c). */
internal val G.t_2.a: G.t_2 get() = G.t_2

internal val G.t_2.c: androidx.compose.ui.layout.MeasurePolicy
    get() = G.w_2(androidx.compose.ui.Alignment.TopStart, false)
