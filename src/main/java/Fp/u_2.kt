/*
 * Listener of a video player, under its shrunk name: [onReady] runs once the player can play (the
 * caller hides its loading indicator), [onError] gets the playback error.
 */
package Fp

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

class u_2(
    private val onReady: () -> Any?,
    private val onError: (Any?) -> Any?,
) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_READY) onReady()
    }

    override fun onPlayerError(error: PlaybackException) {
        onError(error)
    }
}
