/*
 * The platform decoder's source for a coil image source (a file, asset, content or resource source, or a byte buffer),
 * or null where the bytes must be read first (app.actions2.ActionDispatcher, kind 11); coil's own conversion.
 */
package app.image.decoder

import android.graphics.ImageDecoder
import coil3.annotation.InternalCoilApi
import coil3.decode.ImageSource
import coil3.decode.toImageDecoderSourceOrNull
import coil3.request.Options

object DecoderSources {

    @OptIn(InternalCoilApi::class)
    fun toDecoderSourceOrNull(source: ImageSource, options: Options, animated: Boolean): ImageDecoder.Source? =
        source.toImageDecoderSourceOrNull(options, animated)
}
