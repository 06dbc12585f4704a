/*
 * One of the classes the shrinker merged: many callers across the app use it as a repository or
 * data source for their own feature. kind tells the roles apart:
 * 0 the media player's synchronous codec adapter (built by CompositeHelper.createCodecAdapter): a
 *   started codec, registered with the loudness controller when one is given until it is released;
 * 1 a pair of dependencies handed on together: the view-model factory's singleton and
 *   activity-retained components (primary, secondary), or a feed source (primary) with the paging
 *   source built over it (secondary).
 * The fields below the pair are set by the roles that read them (the pending HTTP call, the channel
 * use case and locale manager of a paged data source). The chat and athletics fetch members
 * (fetchDirect, fetchInSection, fetchAthleticsScores) are not written yet.
 */
package app.chat4

import android.media.MediaCodec
import app.core2.MultiTypeHolder
import codec.CodecAdapter

open class SyncRepository private constructor(@JvmField val kind: Int) : CodecAdapter {
    private var mediaCodec: MediaCodec? = null
    private var loudness: MultiTypeHolder? = null

    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null

    /** The HTTP call a request role is running. */
    @JvmField var call: Any? = null

    @JvmField var channelUseCase: Any? = null
    @JvmField var localeManager: Any? = null

    constructor(codec: MediaCodec, loudness: MultiTypeHolder?) : this(0) {
        mediaCodec = codec
        this.loudness = loudness
        loudness?.register(codec)
    }

    constructor(primary: Any?, secondary: Any?) : this(1) {
        this.primary = primary
        this.secondary = secondary
    }

    /** Only the codec-adapter role (kind 0) has a codec. */
    override val codec: MediaCodec
        get() = mediaCodec ?: throw IllegalStateException("SyncRepository of kind $kind holds no codec")

    override fun release() {
        val codec = mediaCodec ?: return
        try {
            loudness?.unregister(codec)
        } finally {
            codec.release()
        }
    }
}
