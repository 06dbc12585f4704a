/*
 * What the merged click callbacks (MentionClickWrapper) use here: an attachment tapped as an event, an activity
 * result's code and data (B, C) and a buffer's end (N) under the shrunk names they read.
 */
package app.globalmessages.ui

import androidx.activity.result.ActivityResult
import com.branelor.global.messages.ui.models.BranelorAttachment

data class AttachmentClickEvent(val attachment: BranelorAttachment) : ChatViewEvent

internal val ActivityResult.B: Int get() = resultCode

internal val ActivityResult.C get() = data

internal fun okio.Buffer.N(): Boolean = exhausted()
