/*
 * How to set up a media codec: the codec to use (a codec.CodecInfo), the format of the media (an
 * android.media.MediaFormat), the player's description of the track (a mediaformat.MediaFormat2),
 * the surface to render to and the crypto of protected content (both optional), and the loudness
 * controller to register it with (an app.core2.MultiTypeHolder, optional).
 */
package com.google.crypto.tink.internal

class CodecSetup(
    @JvmField val codecInfo: Any,
    @JvmField val mediaFormat: Any?,
    @JvmField val format: Any? = null,
    @JvmField val surface: Any? = null,
    @JvmField val crypto: Any? = null,
    @JvmField val typeHolder: Any? = null,
)
