@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * Members the media gallery half of ChatComposables calls under shrunk names on holders other files define (the chat
 * theme's colors, text styles and locals, the runtime's derived state and scope holder, the SDK's loading indicator and
 * timestamp, the playback badge's modifiers, a drawable's painter), as extensions in this package, handing on to the
 * real functions.
 */
package app.chat.compose

import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import io.getstream.chat.android.compose.ui.theme.StreamColors
import io.getstream.chat.android.compose.ui.theme.StreamTypography
import java.text.DateFormat
import java.util.Date

@Suppress("UNCHECKED_CAST")
private fun draw(composer: Composer, body: @Composable () -> Unit) {
    (body as (Composer, Int) -> Unit)(composer, 0)
}

/** The bars' background (h), the main text (a) and the accent (l) as packed colors. */
internal val StreamColors.h: Long get() = barsBackground.value.toLong()

internal val StreamColors.a: Long get() = textHighEmphasis.value.toLong()

internal val StreamColors.l: Long get() = primaryAccent.value.toLong()

/** The body text style (c). */
internal val StreamTypography.c: TextStyle get() = body

/** The gallery config's local (eq.h_2.S). */
internal val eq.h_2.S get() = Dp.MediaGalleryConfigLocal

/** The scope a remembered coroutine scope holder keeps (B). */
internal val CompositionScopedCoroutineScopeCanceller.B get() = coroutineScope

/** derivedStateOf (e0.w_2.o): a state computed by [calculation] from the states it reads. */
internal fun e0.w_2.o(calculation: bt.a_2): State<Any?> = derivedStateOf { calculation.invoke() }

/** The loading indicator shown while the chat connects (L4.t_2.j): a spinner and its label. */
internal fun L4.t_2.j(
    modifier: Modifier?,
    spinnerSize: Float,
    textStyle: TextStyle,
    textColor: Long,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = draw(composer) {
    Row(modifier ?: Modifier, verticalAlignment = Alignment.CenterVertically) {
        CircularProgressIndicator(Modifier.size(if (defaults and 2 != 0) 18.dp else spinnerSize.dp), strokeWidth = 2.dp)
        Text(stringResource(com.branelor.app.R.string.string_0481), Modifier.padding(start = 8.dp), style = textStyle)
    }
}

/** A message's time (com.bumptech.glide.c_2.k, the SDK's Timestamp): date and time in the short form. */
internal fun com.bumptech.glide.c_2.k(
    date: Date?,
    modifier: Modifier?,
    formatter: Any?,
    formatType: Any?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = draw(composer) {
    Text(date?.let { DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(it) } ?: "", modifier ?: Modifier)
}

/** The badge's shape (kq.y_2.h, clip) and padding (kq.y_2.g). */
internal fun kq.y_2.h(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

internal fun kq.y_2.g(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

/** A drawable as a painter (Bp.Z_2.S); nothing drawn for none. */
internal fun Bp.Z_2.S(drawable: Drawable?): Painter =
    if (drawable == null) ColorPainter(Color.Transparent) else BitmapPainter(drawable.toBitmap().asImageBitmap())

/** A border of [width] dp (the foundation's border element, which takes a Dp). */
internal fun BorderModifierNodeElement(width: Float, brush: androidx.compose.ui.graphics.Brush, shape: Shape): Modifier =
    androidx.compose.foundation.BorderModifierNodeElement(width.dp, brush, shape)

/** jsoup's ValidationException with a message that may be absent. */
internal fun ValidationException(message: String?): org.jsoup.helper.ValidationException =
    org.jsoup.helper.ValidationException(message.orEmpty())
