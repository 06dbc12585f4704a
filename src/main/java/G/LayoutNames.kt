@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Compose foundation-layout members under their shrunk names, as decompiled composables call them: a padding's bottom
// (PaddingValues.calculateBottomPadding, in dp) and WindowInsetsHolder's e (the caption bar's insets, read off G.c_2.e).
package G

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsHolder

fun x0_2.a(): Float = calculateBottomPadding().value

internal val WindowInsetsHolder.e: WindowInsets get() = captionBar
