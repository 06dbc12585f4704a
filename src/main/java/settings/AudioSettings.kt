/*
 * The capture and playback settings of a recorded audio message: 16-bit mono PCM at sampleRate,
 * and how often the playback position is pushed to the seek bar.
 */
package settings

data class AudioSettings(
    val sampleRate: Int = 16000,
    val progressIntervalMs: Long = 100L,
)
