/*
 * The video player app.chat.util6.ChatUtils.VideoPlayerView drives: a media3 ExoPlayer that reports buffering and
 * errors to the composable, loads a URL (playing at once when asked), and is shown in a PlayerView.
 */
package playback

import android.content.Context
import android.view.View
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

class VideoPlayerInstance(
    context: Context,
    private val onBufferingChange: (Boolean) -> Unit,
    private val onPlaybackError: () -> Unit,
) {
    private val player: ExoPlayer = ExoPlayer.Builder(context).build()

    init {
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                onBufferingChange(playbackState == Player.STATE_BUFFERING || playbackState == Player.STATE_IDLE)
            }

            override fun onPlayerError(error: PlaybackException) {
                onPlaybackError()
            }
        })
    }

    fun load(url: String?, autoPlay: Boolean) {
        if (url == null) return
        player.setMediaItem(MediaItem.fromUri(url))
        player.prepare()
        player.playWhenReady = autoPlay
    }

    /** The player's view. */
    fun createView(context: Context, @Suppress("UNUSED_PARAMETER") autoPlay: Boolean): View {
        val view = PlayerView(context)
        view.player = player
        return view
    }

    fun play() = player.play()

    fun release() = player.release()
}
