// Stand-in for Compose ui's colorResource in its compiled call form (composer, changed), as decompiled callers call it.
package androidx.compose.ui.res

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

/** The color resource [id] of the composition's context, as a packed Color value. */
@OptIn(InternalComposeApi::class)
fun colorResource(id: Int, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int): Long {
    val context = composer.consume(LocalContext)
    return Color(context.resources.getColor(id, context.theme)).value.toLong()
}
