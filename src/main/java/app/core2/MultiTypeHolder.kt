package app.core2

import android.media.MediaCodec

/** Keeps the loudness of the audio codecs registered with it in line. */
interface MultiTypeHolder {
    fun register(codec: MediaCodec)

    fun unregister(codec: MediaCodec)
}
