/*
 * Plays back a recorded audio file with a MediaPlayer and reports to its PlaybackProgressListener.
 * The owner releases mediaPlayer and clears the field when its view goes away.
 */
package player

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import playback.PlaybackProgressListener

class AudioPlayerAdapter(private val context: Context) {
    var listener: PlaybackProgressListener? = null
    var mediaPlayer: MediaPlayer? = null

    /**
     * Replaces the player with one prepared for [uri]; a file that can't be read leaves no player.
     */
    fun setDataSource(uri: Uri) {
        mediaPlayer?.release()
        mediaPlayer = runCatching {
            MediaPlayer().apply {
                setDataSource(context, uri)
                setOnCompletionListener(listener)
                prepare()
            }
        }.getOrNull()
        mediaPlayer?.let { listener?.onPrepared(it) }
    }

    fun play() {
        val player = mediaPlayer ?: return
        player.start()
        listener?.onStarted()
    }

    fun pause() {
        val player = mediaPlayer ?: return
        if (player.isPlaying) player.pause()
        listener?.onPaused()
    }
}
