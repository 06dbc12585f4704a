// Foundation's and Compose ui's modifier holders (and Kotlin's contains, qu.q_2.m) under their shrunk names, in the forms
// ChatComposeUtils calls them: a modifier the caller may leave null (the default modifier stands in for it), and
// padding given as horizontal and vertical dp (layout a_2.m).
package app.chat.conscrypt

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal fun androidx.compose.foundation.layout.c_2.e(modifier: Modifier?, fraction: Float): Modifier =
    (modifier ?: Modifier).fillMaxWidth(fraction)

internal fun androidx.compose.foundation.layout.a_2.m(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal.dp, vertical.dp)

internal fun androidx.compose.foundation.layout.a_2.o(modifier: Modifier?, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    (modifier ?: Modifier).padding(start.dp, top.dp, end.dp, bottom.dp)

internal fun r0.a_2.d(composer: Composer, modifier: Modifier?): Modifier = d(composer, modifier ?: Modifier)

/** Kotlin's CharSequence.contains(other, ignoreCase) under its shrunk holder (qu.q_2.m). */
internal fun qu.q_2.m(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
