package app.chat.organization

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.ReadOnlyComposable
import coil3.ImageLoader

/**
 * The composition local that carries the screens' image loader: read with [current], set with
 * [provides].
 */
class ImageLoaderCompositionLocal(val delegate: ProvidableCompositionLocal<ImageLoader>) {

    val current: ImageLoader
        @Composable
        @ReadOnlyComposable
        get() = delegate.current

    infix fun provides(value: ImageLoader): ProvidedValue<ImageLoader> = delegate provides value
}
