package app.core2

import android.media.MediaCodec

/**
 * Two classes under one name. Built with collaborators, it keeps the inputs of one use case
 * together as the view-model component builds them (the profile repository, the current ward and
 * the signed-in user of the school repository). As the loudness keeper of a codec adapter, it keeps
 * the loudness of the audio codecs registered with it in line; that keeper overrides register and
 * unregister, and this base one keeps no codec.
 */
open class MultiTypeHolder(
    @JvmField val primary: Any? = null,
    @JvmField val secondary: Any? = null,
    @JvmField val tertiary: Any? = null,
) {
    open fun register(codec: MediaCodec) {}

    open fun unregister(codec: MediaCodec) {}
}
