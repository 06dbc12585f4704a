// Material's content alpha under the shrunk holder the decompiled composables call (jh.c_2): z is the high alpha, g
// the alpha for a high- and a low-contrast content colour (the high one when the content colour is light, as on a
// light theme's dark surfaces).
package jh

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.luminance

fun c_2.z(composer: Composer): Float = g(1f, 0.87f, composer)

fun c_2.g(highContrastAlpha: Float, lowContrastAlpha: Float, composer: Composer): Float =
    if (composer.consume(LocalContentColor).luminance() > 0.5f) highContrastAlpha else lowContrastAlpha
