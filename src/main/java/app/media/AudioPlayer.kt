/*
 * Plays back an audio file with a MediaPlayer and reports to its PlaybackProgressListener: the record sheet's
 * playback (player.AudioPlayerAdapter) and a thread's audio attachment rows (media.player.MediaPlayerAdapter, read by
 * ProgressSeekListener and AudioToggleListener). The owner releases mediaPlayer and clears the field when its view
 * goes away.
 */
package app.media

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.widget.SeekBar
import app.support2.TaggedHolder
import playback.PlaybackProgressListener
import settings.AudioSettings

class AudioPlayer(private val context: Context) {
    var listener: PlaybackProgressListener? = null

    @JvmField
    var mediaPlayer: MediaPlayer? = null

    /**
     * Replaces the player with one prepared for [uri]; a file that can't be read leaves no player.
     */
    fun setDataSource(uri: Uri) {
        mediaPlayer?.release()
        val player = MediaPlayer()
        mediaPlayer = runCatching {
            player.apply {
                setDataSource(context, uri)
                setOnCompletionListener(listener)
                prepare()
            }
        }.onFailure { player.release() }.getOrNull()
        mediaPlayer?.let { listener?.onPrepared(it) }
    }

    /** An attachment row's audio: [uri] may be a server URL. */
    fun load(uri: Uri) = setDataSource(uri)

    /**
     * An attachment row's listener: the seek bar that follows playback ([TaggedHolder.school]) and what runs when
     * playback ends ([TaggedHolder.remote], a TaskRunner).
     */
    fun setListener(holder: TaggedHolder) {
        val onComplete = holder.remote as Function0<*>
        listener = PlaybackProgressListener(holder.school as SeekBar, AudioSettings()) { onComplete() }
    }

    fun isPlaying(): Boolean = mediaPlayer?.isPlaying == true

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
