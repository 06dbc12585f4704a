// The header MessageContentRenderer kind 2 draws above its grid (n0_2.f, over the header's callback): held nowhere, and
// no file constructs kind 2, so composing it fails.
package com.google.crypto.tink.shaded.protobuf

import androidx.compose.runtime.Composer

@Suppress("UNUSED_PARAMETER")
fun n0_2.f(onHeader: () -> kotlin.Any?, composer: Composer, changed: Int): Unit = throw IllegalStateException("n0_2.f has no body")
