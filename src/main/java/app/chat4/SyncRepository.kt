/*
 * One of the classes the shrinker merged: many callers across the app use it as a repository or
 * data source for their own feature. The role written so far is the media player's synchronous
 * codec adapter (built by CompositeHelper.createCodecAdapter): a started codec, registered with the
 * loudness controller when one is given until it is released.
 */
package app.chat4

import android.media.MediaCodec
import app.core2.MultiTypeHolder
import codec.CodecAdapter

open class SyncRepository(override val codec: MediaCodec, private val loudness: MultiTypeHolder?) : CodecAdapter {
    init {
        loudness?.register(codec)
    }

    override fun release() {
        try {
            loudness?.unregister(codec)
        } finally {
            codec.release()
        }
    }
}
