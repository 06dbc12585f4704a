/*
 * Exposes an image loader composition local that throws when read without a provider.
 */
package app.chat.organization

import androidx.compose.runtime.staticCompositionLocalOf
import coil3.ImageLoader

val ImageLoaderLocal = ImageLoaderCompositionLocal(
    staticCompositionLocalOf<ImageLoader> { error("No image loader provided") }
)
