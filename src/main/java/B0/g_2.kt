// media3's API 29 audio attribute calls under their shrunk name (B0.g_2): capture policy.
package B0

import android.media.AudioAttributes

object g_2 {
    /** Lets any app capture the stream (ALLOW_CAPTURE_BY_ALL); API 29 and up. */
    @JvmStatic
    fun m(builder: AudioAttributes.Builder) {
        builder.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL)
    }
}
