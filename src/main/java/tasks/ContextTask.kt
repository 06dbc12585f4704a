package tasks

import android.content.Context
import android.media.AudioManager
import androidx.media3.common.util.ConditionVariable
import messaging.support.MessagingHelpers

/** Kind 7: looks up the audio manager on a background thread, stores it and opens the latch. */
class ContextTask(private val kind: Int, private val context: Context, private val latch: ConditionVariable) : Runnable {
    override fun run() {
        MessagingHelpers.audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        latch.open()
    }
}
