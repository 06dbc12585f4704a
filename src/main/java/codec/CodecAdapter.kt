package codec

import android.media.MediaCodec

/** A configured and started media codec as the player uses it. */
interface CodecAdapter {
    val codec: MediaCodec

    /** Stops the codec and frees it. */
    fun release()
}
