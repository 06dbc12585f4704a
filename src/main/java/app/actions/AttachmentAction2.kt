/*
 * Mode 0 passes the attachment to owner.e, mode 1 steps the playback speed of the attachment's
 * recording, and any other mode passes it to owner.g. The speed path runs a chain of guards. At
 * the first one that fails it logs a verbose line and stops. The speed changes only when the
 * attachment's hash code matches the one held in controller.d's state and the player passes its
 * checks.
 */
package app.actions

import android.media.MediaPlayer

import io.getstream.chat.android.models.Attachment

class AttachmentAction2(
    val owner: qq.c_2,
    val mode: Int
) : (Attachment) -> Unit {

    override fun invoke(attachment: Attachment) {
        when (mode) {
            0 -> owner.e(attachment)
            1 -> {
                val controller = owner.b
                if (!kt.f_2.i(attachment)) {
                    val logger = controller.a()
                    val priority = Vr.e_2.VERBOSE
                    val tag = logger.a
                    if (logger.c.d(priority, tag)) {
                        logger.b.a(priority, tag, "[changeSpeed] rejected (not an audio recording): " + attachment.type, null)
                    }
                } else if (controller.b.invoke(attachment) as String? == null) {
                    val logger = controller.a()
                    val priority = Vr.e_2.VERBOSE
                    val tag = logger.a
                    if (logger.c.d(priority, tag)) {
                        logger.b.a(priority, tag, "[changeSpeed] rejected (no recordingUri): $attachment", null)
                    }
                } else {
                    // The hash code is what ties this attachment to the state in controller.d, so
                    // only the attachment whose hash is stored there can have its speed changed.
                    val hashCode = attachment.hashCode()
                    if ((controller.d.value as Or.b_2).a.a != hashCode) {
                        val logger = controller.a()
                        val priority = Vr.e_2.VERBOSE
                        val tag = logger.a
                        if (logger.c.d(priority, tag)) {
                            logger.b.a(priority, tag, "[startSeek] rejected (not playing): $hashCode", null)
                        }
                    } else {
                        val player = controller.a
                        val mediaPlayer = player.a
                        if (vo.k_2.d(mediaPlayer)) {
                            val playerLogger = player.c()
                            val info = Vr.e_2.INFO
                            val playerTag = playerLogger.a
                            if (playerLogger.c.d(info, playerTag)) {
                                playerLogger.b.a(info, playerTag, "[changeSpeed] no args", null)
                            }
                            // Steps the speed up by 0.5 from 1.0 and wraps back to 1.0 from 2.0
                            val speed = player.l
                            var newSpeed = 1.0f
                            // Worked values: 1.0 gives 1.5, 1.5 gives 2.0, and 2.0 or more gives
                            // 1.0. Anything under 1.0, such as 0.5, also resets to 1.0.
                            if (!(speed >= 2.0f) && !(speed < 1.0f)) {
                                newSpeed = speed + 0.5f
                            }
                            val state = player.i
                            val playing = vo.e_2.PLAYING
                            // The new value is kept only in the PLAYING or PAUSE state; in any
                            // other state the computed speed is dropped and nothing changes.
                            if ((state == playing || state == vo.e_2.PAUSE) && vo.k_2.d(mediaPlayer)) {
                                player.l = newSpeed
                                // The MediaPlayer's playback params are rewritten only while
                                // playing. When paused, the new speed is still stored in player.l
                                // and passed to player.i, but the MediaPlayer itself is left
                                // untouched.
                                if (player.i == playing) {
                                    val mp: MediaPlayer = mediaPlayer.f()
                                    mp.playbackParams = mp.playbackParams.setSpeed(newSpeed)
                                }
                                player.i(player.k, newSpeed)
                            }
                        }
                    }
                }
            }
            else -> owner.g(attachment)
        }
    }
}
