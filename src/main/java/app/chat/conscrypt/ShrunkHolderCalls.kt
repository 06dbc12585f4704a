/*
 * Members ChatComposeUtils calls on shrunk holder objects that other files define (Fk.a_2, scopes.r_2), as
 * extensions: kept apart from ShrunkComposeNames.kt so a change in those holders touches only this file.
 */
package app.chat.conscrypt

import androidx.compose.ui.draw.shadow

/**
 * The chat SDK's image URL with the CDN resizing setting applied (Fk.a_2.e): with resizing on and the URL carrying
 * its original size (ow, oh), the requested size is that size scaled by the setting's percentages (w, h); otherwise
 * the URL as it is.
 */
internal fun Fk.a_2.e(url: String, resizing: io.getstream.chat.android.ui.common.images.resizing.StreamCdnImageResizing): String {
    if (!resizing.imageResizingEnabled) return url
    val uri = android.net.Uri.parse(url)
    val originalWidth = uri.getQueryParameter("ow")?.toIntOrNull() ?: return url
    val originalHeight = uri.getQueryParameter("oh")?.toIntOrNull() ?: return url
    return uri.buildUpon()
        .appendQueryParameter("w", (originalWidth * resizing.resizedWidthPercentage).toInt().toString())
        .appendQueryParameter("h", (originalHeight * resizing.resizedHeightPercentage).toInt().toString())
        .build()
        .toString()
}

/** A shadow of [elevation] dp following [shape] (scopes.r_2.n); bit 2 of [defaults] leaves clip to its default (elevation > 0), bits 3-4 the shadow colors. */
internal fun kotlin.reflect.jvm.internal.impl.resolve.scopes.r_2.n(
    modifier: androidx.compose.ui.Modifier,
    elevation: Float,
    shape: androidx.compose.ui.graphics.Shape,
    clip: Boolean,
    defaults: Int,
): androidx.compose.ui.Modifier =
    modifier.shadow(androidx.compose.ui.unit.Dp(elevation), shape, if (defaults and 4 != 0) elevation > 0f else clip)
