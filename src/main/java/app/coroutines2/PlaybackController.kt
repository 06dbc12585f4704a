/*
 * Holds the audio player state in a state flow that callers replace as a whole. Pause requests
 * reach the audio player only when the current state shows a track that is playing. The file also
 * adds an IntFloatMap helper that returns a copy of the map with one more entry.
 */
package app.coroutines2

import androidx.collection.IntFloatMap
import androidx.collection.MutableIntFloatMap
import app.audio.AudioPlayer
import app.chat.ui5.AudioPlayerState
import app.logging.LogLevel
import app.logging.TaggedLogger
import app.recording.RecordingUriProvider
import com.google.crypto.tink.shaded.protobuf.n0_2
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Controls audio playback through [audioPlayer] and keeps the player state in [_playbackState].
 */
class PlaybackController(
    val audioPlayer: AudioPlayer,
    val getRecordingUri: RecordingUriProvider,
) {
    val logger: TaggedLogger by n0_2.G(this, "Chat:PlayerController")

    val _playbackState = MutableStateFlow(AudioPlayerState(getRecordingUri))

    /** Pauses playback, unless nothing is playing. */
    fun pause() {
        // Both checks read this one snapshot, so they cannot see fields from two different states.
        val current = _playbackState.value
        val data = current.data
        // A playingId of -1 is checked before isPlaying. This case logs at VERBOSE, while the
        // not-playing case logs at DEBUG.
        if (data.playingId == -1) {
            val log = logger
            if (log.validator.isLoggable(LogLevel.VERBOSE, log.tag)) {
                log.delegate.log(LogLevel.VERBOSE, log.tag, "[pause] rejected (no playingId)", null)
            }
            return
        }
        if (!data.isPlaying) {
            val log = logger
            if (log.validator.isLoggable(LogLevel.DEBUG, log.tag)) {
                log.delegate.log(LogLevel.DEBUG, log.tag, "[pause] rejected (not playing)", null)
            }
            return
        }

        val log = logger
        if (log.validator.isLoggable(LogLevel.DEBUG, log.tag)) {
            log.delegate.log(LogLevel.DEBUG, log.tag, "[pause] audioHash: ${current.data.playingId}", null)
        }
        audioPlayer.pause()
    }

    fun setPlaybackState(state: AudioPlayerState) {
        _playbackState.value = state
    }
}

/** Returns a new map holding all entries of this map and [that]. */
fun IntFloatMap.plus(that: Pair<Int, Float>): MutableIntFloatMap {
    // The map is sized for one more entry. If the key already exists, the pair's value overwrites
    // it; for example, {1=0.5} plus (1 to 0.8) gives {1=0.8}, and the receiver is left unchanged.
    val result = MutableIntFloatMap(size + 1)
    forEach { key, value -> result[key] = value }
    result[that.first] = that.second
    return result
}
