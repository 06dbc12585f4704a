// Compose animation's tween under its shrunk holder (z.f_2.l): a tween spec; the bits of [defaults] (1 the duration,
// 2 the delay, 4 the easing) leave those at tween's defaults (300 ms, no delay, FastOutSlowInEasing).
package z

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

object f_2 {
    @JvmStatic
    fun <T> l(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<T> = tween(
        if (defaults and 1 != 0) 300 else durationMillis,
        if (defaults and 2 != 0) 0 else delayMillis,
        if (defaults and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
    )
}
