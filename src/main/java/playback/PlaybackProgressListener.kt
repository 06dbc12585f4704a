/*
 * Moves a seek bar along with a MediaPlayer: every progressIntervalMs of the audio settings while
 * the player plays, and to the end when playback completes, after which onComplete runs.
 */
package playback

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.widget.SeekBar
import settings.AudioSettings

class PlaybackProgressListener(
    private val seekBar: SeekBar,
    private val settings: AudioSettings,
    private val onComplete: () -> Unit,
) : MediaPlayer.OnCompletionListener {
    private val handler = Handler(Looper.getMainLooper())
    private var player: MediaPlayer? = null

    private val tick = object : Runnable {
        override fun run() {
            val current = player ?: return
            if (current.isPlaying) {
                seekBar.progress = current.currentPosition
                handler.postDelayed(this, settings.progressIntervalMs)
            }
        }
    }

    /** The player was prepared: the bar spans its duration. */
    fun onPrepared(mediaPlayer: MediaPlayer) {
        player = mediaPlayer
        seekBar.max = mediaPlayer.duration
    }

    fun onStarted() {
        handler.removeCallbacks(tick)
        handler.post(tick)
    }

    fun onPaused() {
        handler.removeCallbacks(tick)
    }

    override fun onCompletion(mediaPlayer: MediaPlayer) {
        handler.removeCallbacks(tick)
        seekBar.progress = seekBar.max
        onComplete()
    }
}
