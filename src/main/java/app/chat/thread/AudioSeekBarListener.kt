/*
 * Links a seek bar to the recording fragment's audio player. Every progress change rewrites the
 * duration label. A user drag pauses playback and stores the position. Releasing the bar seeks
 * there and resumes playback if the play toggle is still checked.
 */
package app.chat.thread

import android.widget.SeekBar
import com.branelor.chat.ui.RecordAudioMessageFragment
import common.finiteOrZero

class AudioSeekBarListener(
    private val fragment: RecordAudioMessageFragment,
) : SeekBar.OnSeekBarChangeListener {
    /**
     * Last position set by the user, starting at 0; onStopTrackingTouch seeks to it, so it keeps
     * its earlier value when no user change came in between.
     */
    var progress: Int = 0

    override fun onProgressChanged(seekBar: SeekBar?, position: Int, fromUser: Boolean) {
        with(fragment) {
            // A position of 0 or less shows the bar's max instead, so the label then reads the
            // full length.
            val progressInt = position.takeIf { it > 0 } ?: seekBar?.max.finiteOrZero()
            // Negative parts are shown as zero
            val timeInHrs = (progressInt.finiteOrZero() / 3600000).takeIf { it >= 0 }.finiteOrZero()
            val timeInMinutes = (progressInt.finiteOrZero() % 3600000 / 60000).takeIf { it >= 0 }.finiteOrZero()
            val timeInSeconds = (progressInt.finiteOrZero() % 3600000 % 60000 / 1000).takeIf { it >= 0 }.finiteOrZero()
            // Values are read as milliseconds: 3725000 gives 1, 2 and 5, so "1:02:05", while 65000
            // has no hour part and reads "01:05".
            binding.durationText.text = StringBuilder().apply {
                append(if (timeInHrs > 0) "$timeInHrs:" else "")
                append(if (timeInMinutes < 10) "0$timeInMinutes:" else "$timeInMinutes:")
                append(if (timeInSeconds < 10) "0$timeInSeconds" else timeInSeconds)
            }.toString()
            if (fromUser) {
                progress = position
                val adapter2 = playerAdapter
                val binding = binding
                (binding.playToggle.isChecked.takeIf { it }?.let {
                    adapter2
                })?.pause()
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // isSeeking stays true from touch start until release.
        fragment.viewModel.isSeeking.update(true)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        fragment.viewModel.isSeeking.update(false)
        with(fragment) {
            // Undoes the pause made while dragging by seeking to the stored position and then
            // playing, but only while the play toggle is checked.
            playerAdapter.mediaPlayer?.seekTo(progress)
            val adapter2 = playerAdapter
            val binding = binding
            (binding.playToggle.isChecked.takeIf { it }?.let {
                adapter2
            })?.play()
        }
    }
}
