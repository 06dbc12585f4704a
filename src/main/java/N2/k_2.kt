// The playback metrics a media-metrics listener gathers, under its shrunk name: the pending player error (o), the
// frames dropped (y) and played (z).
package N2

import androidx.media3.common.PlaybackException

class k_2 {
    @JvmField var o: PlaybackException? = null
    @JvmField var y: Int = 0
    @JvmField var z: Int = 0
}
