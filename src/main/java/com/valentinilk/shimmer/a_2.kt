// compose-shimmer's Modifier.shimmer in the compiled call form the decompiled composables use (shrunk to a_2.a): modifier, composer, changed.
package com.valentinilk.shimmer

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, composer: Composer, changed: Int): Modifier = modifier.shimmer()
}
