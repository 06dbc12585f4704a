// media3's API 32 audio attribute calls under their shrunk name (F2.d_2): spatialization behaviour.
package F2

import android.media.AudioAttributes

object d_2 {
    /** Lets the platform spatialize the stream (SPATIALIZATION_BEHAVIOR_AUTO); API 32 and up. */
    @JvmStatic
    fun e(builder: AudioAttributes.Builder) {
        builder.setSpatializationBehavior(AudioAttributes.SPATIALIZATION_BEHAVIOR_AUTO)
    }
}
